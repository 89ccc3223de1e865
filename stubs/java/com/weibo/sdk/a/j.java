package com.weibo.sdk.a;

/** Stand-in for a Weibo SDK sign-in failure type (no sign-in service is rebuilt here). */
public class j extends RuntimeException {
}
