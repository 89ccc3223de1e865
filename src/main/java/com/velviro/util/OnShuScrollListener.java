/*
 * ChildViewPager calls onScrollMove on touch down, onScrollStart on vertical moves, and
 * onScrollEnd on release.
 */
package com.velviro.util;

import android.view.MotionEvent;

public interface OnShuScrollListener {
    public void onScrollStart(MotionEvent event);
    public void onScrollMove(MotionEvent event);
    public void onScrollEnd(MotionEvent event);
}
