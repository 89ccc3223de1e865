package com.c.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** One display request: hands the loader's events on to the app's listener; a failure runs p. */
class n implements ImageLoadingListener {
	final String a;
	final ImageView b;
	final d_2 c_3;
	final com.c.a.b.a.d d_3;

	n(String uri, ImageView imageView, d_2 options, com.c.a.b.a.d listener) {
		a = uri;
		b = imageView;
		c_3 = options;
		d_3 = listener;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		d_3.a(imageUri, view);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		new p(this, com.c.a.b.a.b_2.valueOf(failReason.getType().name()), failReason.getCause()).run();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		d_3.a(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		d_3.b(imageUri, view);
	}
}
