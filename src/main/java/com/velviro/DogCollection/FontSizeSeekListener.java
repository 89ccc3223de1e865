/*
 * Saves the seek bar position to preferences under fontSize on every change and commits it. It
 * then reads the offset back through AppUtils.getFontSizeOffset and updates the SettingActivity
 * label's text and size with it. The two tracking callbacks do nothing.
 */
package com.velviro.DogCollection;

import android.widget.SeekBar;

import com.velviro.util.AppUtils;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final SettingActivity activity;

    FontSizeSeekListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser)
    {
        // The commit must come before the read below, because the offset is computed from the
        // stored preferences, not from progress.
        activity.editor.putInt("fontSize", progress);
        //  apply all changes
        activity.editor.commit();
        int fontSizeOffset = AppUtils.getFontSizeOffset(activity.preferenceHelper
                                                                .getPreferences());
        // Only positive offsets get a plus sign: 2 shows +2, 0 shows 0, -1 shows -1.
        activity.fontDescText.setText(activity.getString(R.string.font_desc)
                                      + "  " + (fontSizeOffset > 0 ? "+" : "")
                                      + fontSizeOffset);
        activity.fontDescText.setTextSize(AppUtils.getTitleFontSizeCompact()
                                          + fontSizeOffset);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
