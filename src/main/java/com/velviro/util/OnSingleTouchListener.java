package com.velviro.util;

/**
 * Notified by ChildViewPager when a touch is released exactly where it began.
 */
public interface OnSingleTouchListener {
    public void onSingleTap();
}
