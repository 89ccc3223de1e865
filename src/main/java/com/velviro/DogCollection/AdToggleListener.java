/*
 * Reacts to the ad toggle in SettingActivity. Turning it off opens a confirm dialog wired to
 * AdOffConfirmListener and AdOffCancelListener; turning it on shows a toast. In both cases the
 * toggle's state is written to the shared editor under displayAd and committed straight away.
 */
package com.velviro.DogCollection;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.velviro.util.AppUtils;

class AdToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    AdToggleListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (!isChecked)
        {
            // The dialog does not block, so the false state is committed below before the user
            // answers; only the confirm button undoes it.
            AppUtils.showConfirmDialog(activity,
                    activity.getString(R.string.toast_ad_off1), "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
                    new AdOffConfirmListener(AdToggleListener.this), "\ufffd\u01f0\ufffd\ufffd\ufffd",
                    new AdOffCancelListener(AdToggleListener.this));
        }
        else
        {
            Toast.makeText(activity, activity.getString(R.string.toast_ad_on),
                    Toast.LENGTH_SHORT).show();
        }
        activity.editor.putBoolean("displayAd", activity.adToggle.isChecked());
        //apply all changes
        activity.editor.commit();
    }
}
