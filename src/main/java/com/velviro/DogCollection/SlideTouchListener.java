/*
 * Lets the home screen's picture area follow a vertical drag by changing its top margin, then
 * animates it back when onScrollEnd runs. onScrollMove records the latest raw position in
 * startPoint, onScrollStart measures the drag from it, and onScrollEnd sets the margin to 0.
 */
package com.velviro.DogCollection;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velviro.util.OnShuScrollListener;

class SlideTouchListener implements OnShuScrollListener {
	final MainTableFragment fragment;
	private final PointF currentPoint; 
	private final PointF startPoint; 
	private final LinearLayout.LayoutParams linearParams;
	private final RelativeLayout pictureArea;
	
	SlideTouchListener(MainTableFragment fragment, PointF currentPoint, PointF startPoint, LinearLayout.LayoutParams linearParams, RelativeLayout pictureArea) {
		this.fragment = fragment;
		this.currentPoint = currentPoint;
		this.startPoint = startPoint;
		this.linearParams = linearParams;
		this.pictureArea = pictureArea;
	}
	
	public void onScrollEnd(MotionEvent event) {
		linearParams.topMargin = 0;
		TopMarginAnimation tm = new TopMarginAnimation(fragment,pictureArea,linearParams,1000);
		pictureArea.startAnimation(tm);
	}

	public void onScrollMove(MotionEvent event) {
		startPoint.x = event.getRawX();
		startPoint.y = event.getRawY();
	}

	public void onScrollStart(MotionEvent event) {
		currentPoint.x = event.getRawX();
		currentPoint.y = event.getRawY();

		// Example: startPoint.y 300 and currentPoint.y 350 give moveLength 50; with topMargin 0
		// the gap is 50, which is within 100, so the margin becomes 50, while a jump of 150 is
		// ignored.
		int moveLength = (int) (currentPoint.y - startPoint.y);
		//这里是给上边距不停赋值从而达到跟手指一起移动的效果
		if (Math.abs(moveLength - linearParams.topMargin) <= 100) {		
			Log.v("moveLength", moveLength + "     " + linearParams.topMargin);
			linearParams.topMargin = moveLength;
			pictureArea.setLayoutParams(linearParams);
		}
	}
}
