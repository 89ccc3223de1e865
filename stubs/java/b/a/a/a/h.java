package b.a.a.a;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/** PhotoView's photo tap listener under its shortened name. */
public interface h extends PhotoViewAttacher.OnPhotoTapListener {

	void a(View view, float x, float y);

	@Override
	default void onPhotoTap(View view, float x, float y) {
		a(view, x, y);
	}
}
