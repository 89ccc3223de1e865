package com.weibo.sdk.a;

import android.os.Bundle;

/** Stand-in for the Weibo SDK's sign-in listener (no sign-in service is rebuilt here). */
public interface f {

	/** Cancelled. */
	void a();

	/** Complete. */
	void a(Bundle values);

	void a(i error);

	void a(j failure);
}
