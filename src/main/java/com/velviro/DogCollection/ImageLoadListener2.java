package com.velviro.DogCollection;

import android.graphics.Bitmap;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageLoadListener2 implements com.c.a.b.a.d {
	final ImgViewActivity activity;

	ImageLoadListener2(ImgViewActivity imgViewActivity) {
		activity = imgViewActivity;
	}

	/**
	 * Each call replaces activity.attacher with a new one over activity.imageView and
	 * registers both listeners on it. The other callbacks do nothing.
	 */
	@Override
	public void a(String s, View view, Bitmap bitmap) {
		activity.attacher = new PhotoViewAttacher(activity.imageView);
		activity.attacher.setOnMatrixChangeListener(new ImgViewMatrixListener(activity));
		activity.attacher.setOnPhotoTapListener(new ImgViewTouchListener(activity));
	}

	@Override
	public void a(String s, View view) {
		
	}

	@Override
	public void a(String s, View view, com.c.a.b.a.a_2 failReason) {
		
	}

	@Override
	public void b(String s, View view) {
		
	}
}
