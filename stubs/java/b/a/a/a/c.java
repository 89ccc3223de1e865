package b.a.a.a;

import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/** PhotoView's attacher under its shortened names. */
public class c extends PhotoViewAttacher {

	public c(ImageView imageView) {
		super(imageView);
	}

	/** Releases the attacher. */
	public void a() {
		cleanup();
	}

	public void a(g listener) {
		setOnMatrixChangeListener(listener);
	}

	public void a(h listener) {
		setOnPhotoTapListener(listener);
	}
}
