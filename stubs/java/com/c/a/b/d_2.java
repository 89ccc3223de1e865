package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Universal Image Loader's display options under its shortened name. */
public class d_2 {
	final DisplayImageOptions options;
	private final int imageOnFail;

	d_2(DisplayImageOptions options, int imageOnFail) {
		this.options = options;
		this.imageOnFail = imageOnFail;
	}

	/** Whether an image is shown on failure. */
	public boolean c() {
		return imageOnFail != 0;
	}

	/** The resource id of the image shown on failure. */
	public int i() {
		return imageOnFail;
	}
}
