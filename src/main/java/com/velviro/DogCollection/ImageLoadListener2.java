/*
 * Rebuilds the zoom-and-pan attacher on the image activity's view once the image loader reports
 * that a load has finished. The attacher is created only at that point, so it wraps the view after
 * it holds the loaded bitmap. The new attacher reports matrix changes and photo taps to listeners
 * that are given the same activity.
 */
package com.velviro.DogCollection;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageLoadListener2 implements ImageLoadingListener {
	/**
	 * Activity whose attacher field this listener writes and whose imageView it wraps; the same
	 * activity is handed to both new listeners.
	 */
	final ImgViewActivity activity;

	ImageLoadListener2(ImgViewActivity imgViewActivity) {
		activity = imgViewActivity;
	}

	/**
	 * Each call replaces activity.attacher with a new one over activity.imageView and
	 * registers both listeners on it. The other callbacks do nothing.
	 */
	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		activity.attacher = new PhotoViewAttacher(activity.imageView);
		activity.attacher.setOnMatrixChangeListener(new ImgViewMatrixListener(activity));
		activity.attacher.setOnPhotoTapListener(new ImgViewTouchListener(activity));
	}

	@Override
	public void onLoadingStarted(String s, View view) {
		
	}

	@Override
	public void onLoadingFailed(String s, View view, FailReason failReason) {
		
	}

	@Override
	public void onLoadingCancelled(String s, View view) {
		
	}
}
