/*
 * Drives one picture page's progress bar during an image load by the universal image loader: it is
 * shown when loading starts and hidden on failure or completion.
 */
package com.velviro.DogCollection;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
	private final ImageView imageView;
	private final ProgressBar progressBar;
	final PicturePagerAdapter adapter;
	
	ImageLoadListener(PicturePagerAdapter adapter,
			ImageView imageView, ProgressBar progressBar) {
		this.adapter = adapter;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}
	
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}
	
	public void onLoadingFailed(String url, View view, FailReason reason) {
		// Every failure type takes the default branch, which logs the URL and hides the spinner.
		switch (reason.getType()) {
		default:
			Log.e("fail", url);
			progressBar.setVisibility(View.GONE);
			return;
		}		
	}

	public void onLoadingComplete(String imageUri, View view,
			Bitmap bitmap) {
		// On success, the width and height in the image view's existing layout params are set to
		// fill the parent before the spinner is hidden.
		ViewGroup.LayoutParams para = imageView.getLayoutParams();
	    para.width = ViewGroup.LayoutParams.FILL_PARENT;
	    para.height = ViewGroup.LayoutParams.FILL_PARENT;
	    progressBar.setVisibility(View.GONE);
	}
}
