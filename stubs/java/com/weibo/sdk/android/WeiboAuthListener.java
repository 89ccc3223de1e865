package com.weibo.sdk.android;

import android.os.Bundle;

/** Stand-in for the Weibo SDK's sign-in listener (no sign-in service is rebuilt here). */
public interface WeiboAuthListener {

	void onCancel();

	void onComplete(Bundle values);

	void onError(WeiboDialogError error);

	void onWeiboException(WeiboException failure);
}
