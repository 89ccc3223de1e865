/*
 * PhotoView matrix-change callback that holds an ImgViewActivity; onMatrixChanged receives the
 * displayed rectangle and does nothing with it.
 */
package com.velviro.DogCollection;

import android.graphics.RectF;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImgViewMatrixListener implements PhotoViewAttacher.OnMatrixChangedListener
{
    final ImgViewActivity activity;

    ImgViewMatrixListener(ImgViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onMatrixChanged(RectF rect)
    {
    }
}
