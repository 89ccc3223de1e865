package com.velviro.DogCollection;

import android.os.Bundle;
import android.os.Message;

class WeiboAuthListener implements com.weibo.sdk.a.f {
    final HoloMainActivity activity;

    WeiboAuthListener(HoloMainActivity holoMainActivity) {
        activity = holoMainActivity;
    }

    @Override
	public void a() {
    	
    }

    /**
     * Posts what=2 to the activity's handler; the Bundle is never read. The other callbacks do
     * nothing.
     */
    @Override
	public void a(Bundle values) {
        Message msg = Message.obtain();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

    @Override
	public void a(com.weibo.sdk.a.i error) {
    }

    @Override
	public void a(com.weibo.sdk.a.j failure) {
    }
}
