/*
 * Settings screen for font size and ads. onCreate reads the saved fontSize and displayAd values,
 * with defaults 5 and true, and shows the current offset on the label. It then wires the seek bar,
 * the ad toggle and the reset button to listener classes, which write through the shared editor
 * field and commit. The ad row is hidden. A right fling on the settings layout, detected by a
 * GestureDetector fed from onTouch, closes the screen.
 */
package com.velviro.DogCollection;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velviro.util.AppUtils;
import com.velviro.util.PreferenceHelper;

public class SettingActivity extends Activity implements GestureDetector.OnGestureListener,
        View.OnTouchListener
{
    PreferenceHelper preferenceHelper;
    /**
     * Shared with the listener classes; it comes from the same PreferenceHelper whose preferences
     * are read here.
     */
    SharedPreferences.Editor editor;
    SeekBar fontSeekBar;
    TextView fontDescText;
    ToggleButton adToggle;
    Button resetButton;
    /** For detecting user dragging motions */
    GestureDetector gestureDetector;
    /** Distance to trigger a 'fling' in pixels */
    private int minFlingDistance = 20;
    /** Velocity to trigger a 'fling' in pixels */
    private int minFlingVelocity = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        this.setTitle("设置 （下次进入程序生效）");

        preferenceHelper = new PreferenceHelper(this);
        editor = preferenceHelper.getEditor();

        fontSeekBar = (SeekBar) findViewById(R.id.seekBar1);
        fontDescText = (TextView) findViewById(R.id.font_desc);
        int fontSizeOffset = AppUtils.getFontSizeOffset(preferenceHelper
                                                                .getPreferences());
        fontDescText.setText(getString(R.string.font_desc) + "  "
                             + (fontSizeOffset > 0 ? "+" : "") + fontSizeOffset);
        fontDescText.setTextSize(AppUtils.getTitleFontSizeCompact()
                                 + fontSizeOffset);
        // The progress is restored before the listener is attached, so loading the saved value
        // does not write it back.
        fontSeekBar.setProgress(preferenceHelper.getPreferences().getInt(
                "fontSize", 5));
        fontSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(
                SettingActivity.this));

        adToggle = (ToggleButton) findViewById(R.id.toggleButton1);
        // The state is restored before the listener is attached, so opening the screen shows no
        // toast or dialog.
        adToggle.setChecked(preferenceHelper.getPreferences().getBoolean(
                "displayAd", true));
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.ad_display);
        // The ad row stays hidden whatever the toggle holds.
        adLayout.setVisibility(View.GONE);
        adToggle.setOnCheckedChangeListener(new AdToggleListener(SettingActivity.this));

        resetButton = (Button) findViewById(R.id.btn_def);
        resetButton.setOnClickListener(new ResetClickListener(SettingActivity.this));

        // 手势
        gestureDetector = new GestureDetector(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.setting_layout);
        layout.setOnTouchListener(this);
        // Long-clickable makes the layout take the down event, so the later move and up events
        // also reach onTouch and the detector can report flings.
        layout.setLongClickable(true);
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY)
    {
        // A left fling does nothing. For a right fling, a move from x 100 to 180 gives 80, which
        // is over 20, so the screen finishes.
        if (e1.getX() - e2.getX() > minFlingDistance
                && Math.abs(velocityX) > minFlingVelocity)
        {
            // Left fling

        }
        else if (e2.getX() - e1.getX() > minFlingDistance
                 && Math.abs(velocityX) > minFlingVelocity)
        {
            // Right fling
            finish();
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right);
        }
        // Always returns false, including after finishing.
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
        // The detector's result decides whether the layout consumes the event.
        return this.gestureDetector.onTouchEvent(event);
    }
}
