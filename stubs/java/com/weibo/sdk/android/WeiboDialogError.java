package com.weibo.sdk.android;

/** Stand-in for a Weibo SDK sign-in error type (no sign-in service is rebuilt here). */
public class WeiboDialogError extends RuntimeException {
}
