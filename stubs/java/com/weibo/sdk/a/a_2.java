package com.weibo.sdk.a;

/** Stand-in for the Weibo SDK's access token (no sign-in service is rebuilt here). */
public class a_2 {
	private final String token;

	public a_2(String token) {
		this.token = token;
	}

	/** The token's value. */
	public String b() {
		return token;
	}
}
