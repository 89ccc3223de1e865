package com.weibo.sdk.android.sso;

import android.content.Intent;

/** Stand-in for the Weibo SDK's single-sign-on handler (no sign-on client exists here). */
public class SsoHandler {

	/** Takes an activity result; with no sign-on client there is nothing to finish. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
