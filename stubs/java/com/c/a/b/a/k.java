package com.c.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/** Universal Image Loader's empty loading listener under its shortened name. */
public class k implements d {

	@Override
	public void a(String imageUri, View view) {
	}

	@Override
	public void a(String imageUri, View view, a_2 failReason) {
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void b(String imageUri, View view) {
	}
}
