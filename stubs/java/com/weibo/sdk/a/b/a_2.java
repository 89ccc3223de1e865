package com.weibo.sdk.a.b;

import android.content.Intent;

/** Stand-in for the Weibo SDK's single-sign-on handler (no sign-on client exists here). */
public class a_2 {

	/** Takes an activity result; with no sign-on client there is nothing to finish. */
	public void a(int requestCode, int resultCode, Intent data) {
	}
}
