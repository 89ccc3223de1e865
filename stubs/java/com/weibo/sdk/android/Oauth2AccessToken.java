package com.weibo.sdk.android;

/** Stand-in for the Weibo SDK's access token (no sign-in service is rebuilt here). */
public class Oauth2AccessToken {
	private final String token;

	public Oauth2AccessToken(String token) {
		this.token = token;
	}

	/** The token's value. */
	public String getToken() {
		return token;
	}
}
