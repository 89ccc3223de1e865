package b.a.a.a;

import android.graphics.RectF;

import uk.co.senab.photoview.PhotoViewAttacher;

/** PhotoView's matrix change listener under its shortened name. */
public interface g extends PhotoViewAttacher.OnMatrixChangedListener {

	void a(RectF rect);

	@Override
	default void onMatrixChanged(RectF rect) {
		a(rect);
	}
}
