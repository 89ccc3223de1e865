package com.weibo.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;

import com.weibo.sdk.a.f;

/**
 * Stand-in for the Weibo SDK's sign-in button. No sign-in service exists here, so a click
 * completes at once with an empty Bundle, and there is no single-sign-on handler.
 */
public class LoginButton extends Button {
	private Activity activity;
	private f authListener;

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(v -> {
			if (authListener != null) {
				authListener.a(new Bundle());
			}
		});
	}

	public void setCurrentActivity(Activity currentActivity) {
		activity = currentActivity;
	}

	public void setAuthListener(f listener) {
		authListener = listener;
	}

	public com.weibo.sdk.a.b.a_2 getSsoHandler() {
		return null;
	}
}
