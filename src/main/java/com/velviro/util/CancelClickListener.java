/*
 * Cancels the dialog when its button is pressed, whatever button id is reported.
 */
package com.velviro.util;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
        }
}
