package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Universal Image Loader's configuration builder under its shortened names. */
public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** Thread pool size. */
	public j a(int size) {
		builder.threadPoolSize(size);
		return this;
	}

	/** Keeps one size of each image in the memory cache. */
	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	/** Disk-cache file names. */
	public j a(com.c.a.a.a.b.c generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	/** Task order. */
	public j a(com.c.a.b.a.j order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	public ImageLoaderConfiguration b() {
		return builder.build();
	}
}
