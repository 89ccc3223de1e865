/*
 * Sets up the shared Universal Image Loader singleton and the display options its callers use.
 * initImageLoader must run before images are displayed through the returned loader.
 * createDisplayOptions builds a new options object on each call.
 */
package com.velviro.util;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.velviro.DogCollection.R;

public class ImageLoaderHelper {
	Context context;
	public ImageLoaderHelper(Context ctx){
		context = ctx;
	}
	/**
	 * Passes a configuration built on the stored context to the instance from ImageLoader.getInstance(), then returns
	 * that same instance.
	 */
	public ImageLoader initImageLoader() {
		ImageLoader imageLoader = ImageLoader.getInstance();
	    // Three worker threads run the tasks. LIFO order loads the latest request first. Disk
	    // cache file names are MD5 hashes of the image URI. Only one decoded size per image is
	    // kept in memory.
	    imageLoader.init(new ImageLoaderConfiguration.Builder(context)
	    	.threadPoolSize(3)
	        .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
	        .tasksProcessingOrder(QueueProcessingType.LIFO)
	        .build());
	    return imageLoader;
	} 
	public DisplayImageOptions createDisplayOptions() {
	    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
	    // The stub drawable shows both while loading and on failure. Power-of-two sampling decodes
	    // large images at 1/2, 1/4 and so on of their size.
	    return builder.showImageOnLoading(R.drawable.dog_stub)
	    		.showImageOnFail(R.drawable.dog_stub)
	    		.cacheInMemory(true).cacheOnDisk(true)
	    		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	    		.build();
	} 
}
