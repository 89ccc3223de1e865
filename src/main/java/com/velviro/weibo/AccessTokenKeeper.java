package com.velviro.weibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

/**
 * Reads the Weibo access token saved in the app's SharedPreferences.
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "weibo_token";

	/** The saved token; its value is empty when none is saved. */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// A missing "token" key gives the empty default rather than null, so an unsaved token
		// shows as an empty value.
		return new Oauth2AccessToken(pref.getString("token", ""));
	}
}
