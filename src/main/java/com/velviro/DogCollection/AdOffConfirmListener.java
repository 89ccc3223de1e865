/*
 * Click handler that AdToggleListener passes as the first listener to AppUtils.showConfirmDialog.
 * It shows toast_ad_on and re-checks the ad toggle. Because setChecked(true) changes the state,
 * AdToggleListener runs again: it shows a second toast and commits displayAd as true.
 */
package com.velviro.DogCollection;

import android.content.DialogInterface;
import android.widget.Toast;

class AdOffConfirmListener implements DialogInterface.OnClickListener
{
    final AdToggleListener toggleListener;

    AdOffConfirmListener(AdToggleListener toggleListener)
    {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Toast.makeText(toggleListener.activity,
                toggleListener.activity.getString(R.string.toast_ad_on),
                Toast.LENGTH_SHORT).show();
        //recover toggle button
        toggleListener.activity.adToggle.setChecked(true);

    }
}
