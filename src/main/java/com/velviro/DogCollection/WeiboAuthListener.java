/*
 * Relays a successful SDK authorization to the main activity as a handler message whose what is 2.
 * Cancellation, dialog errors and SDK exceptions are ignored.
 */
package com.velviro.DogCollection;

import android.os.Bundle;
import android.os.Message;

class WeiboAuthListener implements com.weibo.sdk.android.WeiboAuthListener {
    final HoloMainActivity activity;

    WeiboAuthListener(HoloMainActivity holoMainActivity) {
        activity = holoMainActivity;
    }

    @Override
	public void onCancel() {
    	
    }

    @Override
	public void onComplete(Bundle values) {
        // Sending through the activity's handler runs the follow-up on that handler's looper
        // thread rather than in the SDK callback.
        Message msg = Message.obtain();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

    @Override
	public void onError(com.weibo.sdk.android.WeiboDialogError error) {
    }

    @Override
	public void onWeiboException(com.weibo.sdk.android.WeiboException failure) {
    }
}
