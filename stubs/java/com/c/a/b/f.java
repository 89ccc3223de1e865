package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** Universal Image Loader's display options builder under its shortened names. */
public class f {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
	private int imageOnFail;

	/** The image shown while loading. */
	public f a(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** The image shown on failure. */
	public f b(int resId) {
		imageOnFail = resId;
		builder.showImageOnFail(resId);
		return this;
	}

	/** Cache in memory. */
	public f a() {
		builder.cacheInMemory(true);
		return this;
	}

	/** Cache on disk. */
	public f b() {
		builder.cacheOnDisk(true);
		return this;
	}

	public f a(com.c.a.b.a.e scaleType) {
		builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public d_2 c() {
		return new d_2(builder.build(), imageOnFail);
	}
}
