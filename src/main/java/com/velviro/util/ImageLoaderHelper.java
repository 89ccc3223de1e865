package com.velviro.util;

import android.content.Context;

import com.c.a.b.a.j;
import com.c.a.b.d_2;
import com.velviro.DogCollection.R;

public class ImageLoaderHelper {
	Context context;
	public ImageLoaderHelper(Context ctx){
		context = ctx;
	}
	/**
	 * Passes a configuration built on the stored context to the instance from g.a(), then returns
	 * that same instance.
	 */
	public com.c.a.b.g initImageLoader() {
		com.c.a.b.g imageLoader = com.c.a.b.g.a();
	    imageLoader.a(new com.c.a.b.j(context)
	    	.a(3)
	        .a().a(new com.c.a.a.a.b.c())
	        .a(j.LIFO)
	        .b());
	    return imageLoader;
	} 
	public d_2 createDisplayOptions() {
	    com.c.a.b.f builder = new com.c.a.b.f();
	    return builder.a(R.drawable.dog_stub)
	    		.b(R.drawable.dog_stub)
	    		.a().b()
	    		.a(com.c.a.b.a.e.IN_SAMPLE_POWER_OF_2)
	    		.c();
	} 
}
