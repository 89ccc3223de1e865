/*
 * PhotoView photo-tap callback that holds an ImgViewActivity; onPhotoTap receives the view and the
 * tap position and does nothing with them.
 */
package com.velviro.DogCollection;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImgViewTouchListener implements PhotoViewAttacher.OnPhotoTapListener
{
    final ImgViewActivity activity;

    ImgViewTouchListener(ImgViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y)
    {

    }
}
