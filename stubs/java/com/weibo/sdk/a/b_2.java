package com.weibo.sdk.a;

/** Stand-in for the Weibo SDK's sign-in settings: it only keeps them (no sign-in service here). */
public class b_2 {
	final String appKey;
	final String redirectUrl;
	final String scope;

	private b_2(String appKey, String redirectUrl, String scope) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope;
	}

	public static b_2 a(String appKey, String redirectUrl, String scope) {
		return new b_2(appKey, redirectUrl, scope);
	}
}
