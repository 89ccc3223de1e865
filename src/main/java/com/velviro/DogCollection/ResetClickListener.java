/*
 * Reset button handler: it writes fontSize 5 and displayAd true, commits them, confirms with a
 * toast and closes SettingActivity with a slide-right animation.
 */
package com.velviro.DogCollection;

import android.view.View;
import android.widget.Toast;

class ResetClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    ResetClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        //  back to original
        activity.editor.putInt("fontSize", 5);
        // These match the defaults that SettingActivity reads when a key is missing, so after a
        // reset the screen looks the same as on first use.
        activity.editor.putBoolean("displayAd", true);
        //  apply all changes
        activity.editor.commit();
        //  back to previous activity
        Toast.makeText(activity, activity.getString(R.string.reset_success),
                Toast.LENGTH_SHORT).show();
        activity.finish();
        // overridePendingTransition is called right after finish so that it applies to this exit.
        activity.overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }
}
