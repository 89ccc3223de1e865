package com.weibo.sdk.a;

/** Stand-in for a Weibo SDK sign-in error type (no sign-in service is rebuilt here). */
public class i extends RuntimeException {
}
