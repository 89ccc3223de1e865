/*
 * Animation that returns a view's top margin to 0 over the given duration in milliseconds;
 * SlideTouchListener uses it with 1000.
 */
package com.velviro.DogCollection;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class TopMarginAnimation extends Animation {
	final MainTableFragment tableFragment;
	private View view;
	private LinearLayout.LayoutParams params;

	public TopMarginAnimation(MainTableFragment fragment,
			View view, LinearLayout.LayoutParams layoutParams, int duration) {
	    super();
		this.tableFragment = fragment;
	    setDuration(duration);
	    this.view = view;
	    this.params = layoutParams;
	    this.view.requestLayout();
	}

	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
	    super.applyTransformation(interpolatedTime, transformation);
	    // Each frame writes topMargin 0 into the view's own layout params and requests layout; the
	    // value written does not depend on interpolatedTime.
	    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
	    params.topMargin = 0;
	    view.requestLayout();
	}
}
