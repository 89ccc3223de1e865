package com.weibo.sdk.android;

/** Stand-in for the Weibo SDK's sign-in settings: it only keeps them (no sign-in service here). */
public class Weibo {
	final String appKey;
	final String redirectUrl;
	final String scope;

	private Weibo(String appKey, String redirectUrl, String scope) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope;
	}

	public static Weibo getInstance(String appKey, String redirectUrl, String scope) {
		// This stub makes a new instance on each call, while the SDK keeps one shared instance.
		return new Weibo(appKey, redirectUrl, scope);
	}
}
