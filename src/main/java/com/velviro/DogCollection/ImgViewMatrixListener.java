package com.velviro.DogCollection;

import android.graphics.RectF;

/**
 * Empty callback, so every RectF passed in is ignored.
 */
class ImgViewMatrixListener implements b.a.a.a.g
{
    final ImgViewActivity activity;

    ImgViewMatrixListener(ImgViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(RectF rect)
    {
    }
}
