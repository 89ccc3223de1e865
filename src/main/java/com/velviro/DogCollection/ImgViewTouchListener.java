package com.velviro.DogCollection;

import android.view.View;

/**
 * Empty callback, so the view and coordinates passed in are ignored.
 */
class ImgViewTouchListener implements b.a.a.a.h
{
    final ImgViewActivity activity;

    ImgViewTouchListener(ImgViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(View view, float x, float y)
    {

    }
}
