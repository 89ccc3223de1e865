/*
 * Click handler that AdToggleListener passes as the second listener to AppUtils.showConfirmDialog.
 * It only shows toast_ad_off2, so the toggle stays off and the false value already committed stays
 * saved.
 */
package com.velviro.DogCollection;

import android.content.DialogInterface;
import android.widget.Toast;

class AdOffCancelListener implements DialogInterface.OnClickListener
{
    final AdToggleListener toggleListener;

    AdOffCancelListener(AdToggleListener toggleListener)
    {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Toast.makeText(toggleListener.activity,
                toggleListener.activity.getString(R.string.toast_ad_off2),
                Toast.LENGTH_SHORT).show();
    }
}
