/*
 * A pager meant to sit inside another scrolling parent. It never intercepts touches itself, and
 * onTouchEvent decides on each move whether the parent may take the gesture. Vertical drags, and
 * horizontal swipes past the first or last page, are released to the parent; other horizontal
 * drags keep the parent from intercepting. A touch released exactly where it began is reported
 * through OnSingleTouchListener, and gesture phases go to an optional OnShuScrollListener.
 */
package com.velviro.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

public class ChildViewPager extends JazzyViewPager {
	OnSingleTouchListener singleTouchListener;
	OnShuScrollListener scrollListener;
	
	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ChildViewPager(Context context) {
		super(context);
	}
	public void handleScrollStart(MotionEvent event) {
		if(scrollListener != null) {
			scrollListener.onScrollStart(event);
		}
	}
	public void handleScrollMove(MotionEvent event) {
		if(scrollListener != null) {
			scrollListener.onScrollMove(event);
		}
	}
	public void handleScrollEnd(MotionEvent event) {
		if(scrollListener != null) {
			scrollListener.onScrollEnd(event);
		}
	}
	@Override
	public int getCurrentItem() {
		return super.getCurrentItem();
	}
	public void onSingleTap() {
		if(singleTouchListener != null) {
			singleTouchListener.onSingleTap();
		}
	}
	/**
	 * downPoint is set on ACTION_DOWN and currentPoint on every event; comparing the two
	 * classifies the drag.
	 */
	PointF downPoint = new PointF();
	PointF currentPoint = new PointF();
	/**
	 * Last value sent to requestDisallowInterceptTouchEvent during a move; true means the parent
	 * must not take the gesture.
	 */
	boolean disallowIntercept = true;
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false skips ViewPager's own interception, so child views see events first.
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		currentPoint.x = event.getX();
		currentPoint.y = event.getY();
		
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = event.getX();
            downPoint.y = event.getY();
            handleScrollMove(event);
            // Blocks the parent from the start of the gesture until a move shows its direction.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if(event.getAction() == MotionEvent.ACTION_MOVE) {
            // Vertical wins when the y distance is larger. For example, down at (100,100) and now
            // at (110,160) gives 60 > 10, so the parent may intercept and the event is consumed
            // without reaching ViewPager.
            if (Math.abs(downPoint.y - currentPoint.y) > Math.abs(downPoint.x - currentPoint.x)) {
                disallowIntercept = false;
                handleScrollStart(event);
                this.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                return true;
            }
            else if (Math.abs(downPoint.y - currentPoint.y) < Math.abs(downPoint.x - currentPoint.x)) {
                // A negative dx means the finger moved right, toward the previous page. At page 0
                // there is no previous page, so the parent may take the swipe.
                if (downPoint.x - currentPoint.x < 0) { 
                        if (this.getCurrentItem() == 0)
                                disallowIntercept = false;   // first page: let the parent take the swipe
                        else
                                disallowIntercept = true;
                } else {
                	    // The finger moved left toward the next page. With 4 pages, item 3 plus 1
                	    // equals the count, so the parent may take the swipe.
                	    int count = this.getAdapter().getCount();
                        if (this.getCurrentItem() + 1 == count)
                                disallowIntercept = false;   // last page: let the parent take the swipe
                        else
                                disallowIntercept = true;
                }
            }
            // When both distances are equal, neither branch changes the flag, and the previous
            // value is sent again.
            this.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
		if(event.getAction() == MotionEvent.ACTION_UP) {
			handleScrollEnd(event);
			// Exact equality means no movement between down and up; the tap is then reported and
			// the event is kept from ViewPager.
			if(downPoint.x == currentPoint.x && downPoint.y == currentPoint.y) {
				onSingleTap();
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
	public void setOnShuScoll(OnShuScrollListener l) {
		scrollListener = l;
	}
	public void setOnSingleTouchListener(OnSingleTouchListener l) {
		singleTouchListener = l;
	}
}
