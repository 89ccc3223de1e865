/*
 * Full-screen viewer for one picture. The intent extras picture and dogName give the image URL,
 * loaded through ImageLoaderHelper with an ImageLoadListener2, and the caption text. The gesture
 * callbacks compare a fling's horizontal distance and speed with the thresholds and show a toast
 * for each direction. onDestroy releases attacher inside a try that swallows any exception.
 */
package com.velviro.DogCollection;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviro.util.ImageLoaderHelper;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImgViewActivity extends Activity implements GestureDetector.OnGestureListener,
        View.OnTouchListener
{
    ImageView imageView;
    ImageLoaderHelper imageLoaderHelper;
    PhotoViewAttacher attacher;
    /** For detecting user dragging motions */
    GestureDetector gestureDetector;
    /** Distance to trigger a 'fling' in pixels */
    private int minFlingDistance = 20;
    /** Velocity to trigger a 'fling' in pixels */
    private int minFlingVelocity = 0;

    /**
     * Shows the dogName extra.
     */
    private TextView matrixText;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_view);

        imageView = (ImageView) findViewById(R.id.iv_photo);

        matrixText = (TextView) findViewById(R.id.tv_current_matrix);
        // The intent must carry extras; b is used without a null check.
        Bundle b = this.getIntent().getExtras();
        imageLoaderHelper = new ImageLoaderHelper(this);
        ImageLoadListener2 imageListener2=new ImageLoadListener2(ImgViewActivity.this);
        imageLoaderHelper.initImageLoader().displayImage(b.getString("picture"), imageView,imageLoaderHelper.createDisplayOptions(),imageListener2);
        matrixText.setText(b.getString("dogName"));
    }




    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Any exception from cleanup is caught and ignored.
            attacher.cleanup();
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onDown(MotionEvent e1)
    {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY)
    {
        // A left fling needs the start x to be more than 20 px past the end x: 300 to 250 gives 50
        // and passes. With a threshold of 0, any nonzero horizontal speed passes.
        if (e1.getX() - e2.getX() > minFlingDistance
                && Math.abs(velocityX) > minFlingVelocity)
        {
            Toast.makeText(ImgViewActivity.this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_SHORT)
                    .show();
        }
        else if (e2.getX() - e1.getX() > minFlingDistance
                && Math.abs(velocityX) > minFlingVelocity)
        {
            Toast.makeText(ImgViewActivity.this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_SHORT)
                    .show();
        }
        // Returns false in every case, so the fling is never reported as handled.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The detector's result decides whether this touch event counts as consumed.
        return this.gestureDetector.onTouchEvent(event);
    }
}
