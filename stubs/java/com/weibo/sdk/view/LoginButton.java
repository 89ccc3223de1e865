package com.weibo.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;

import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.sso.SsoHandler;

/**
 * Stand-in for the Weibo SDK's sign-in button. No sign-in service exists here, so a click
 * completes at once with an empty Bundle, and there is no single-sign-on handler.
 */
public class LoginButton extends Button {
	private Activity activity;
	private WeiboAuthListener authListener;

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> {
			if (authListener != null) {
				authListener.onComplete(new Bundle());
			}
		});
	}

	public void setCurrentActivity(Activity currentActivity) {
		activity = currentActivity;
	}

	public void setAuthListener(WeiboAuthListener listener) {
		authListener = listener;
	}

	public SsoHandler getSsoHandler() {
		return null;
	}
}
