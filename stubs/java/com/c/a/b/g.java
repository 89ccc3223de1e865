package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Universal Image Loader's ImageLoader under its shortened names. */
public class g {
	private static final g INSTANCE = new g();

	public static g a() {
		return INSTANCE;
	}

	public void a(ImageLoaderConfiguration configuration) {
		ImageLoader.getInstance().init(configuration);
	}

	public void a(String uri, ImageView imageView, d_2 options) {
		a(uri, imageView, options, new com.c.a.b.a.k());
	}

	public void a(String uri, ImageView imageView, d_2 options, com.c.a.b.a.d listener) {
		ImageLoader.getInstance().displayImage(uri, imageView, options.options, new n(uri, imageView, options, listener));
	}
}
