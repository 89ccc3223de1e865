package com.weibo.sdk.android;

/** Stand-in for a Weibo SDK sign-in failure type (no sign-in service is rebuilt here). */
public class WeiboException extends RuntimeException {
}
