package com.c.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/** Universal Image Loader's loading listener under its shortened names. */
public interface d {

	/** Loading started. */
	void a(String imageUri, View view);

	/** Loading failed. */
	void a(String imageUri, View view, a_2 failReason);

	/** Loading complete. */
	void a(String imageUri, View view, Bitmap loadedImage);

	/** Loading cancelled. */
	void b(String imageUri, View view);
}
