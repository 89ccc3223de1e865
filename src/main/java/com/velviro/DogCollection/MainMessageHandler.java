/*
 * Handles messages posted to the main activity's handler: what 0 shows msg.obj as a long toast,
 * what 2 shows the saved Weibo access token as a toast, and other codes do nothing.
 */
package com.velviro.DogCollection;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velviro.weibo.AccessTokenKeeper;
import com.weibo.sdk.android.Oauth2AccessToken;

class MainMessageHandler extends Handler {
	final HoloMainActivity activity;
	
	MainMessageHandler(HoloMainActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			// 显示消息内容
			if (!TextUtils.isEmpty((String) msg.obj)) {
				Toast.makeText(activity.getApplicationContext(), (String) msg.obj, Toast.LENGTH_LONG).show();
			}
		break;
		case 2:
	        // 显示已保存的微博授权信息
	        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(activity.getApplicationContext());
	        if (accessToken != null && !TextUtils.isEmpty(accessToken.getToken())) {
	            Toast.makeText(activity.getApplicationContext(), accessToken.getToken(), Toast.LENGTH_LONG).show();
	        }
		break;
		default:
		}	 
	}


}
