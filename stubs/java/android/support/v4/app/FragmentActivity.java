package android.support.v4.app;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity, over the platform's fragments. */
public class FragmentActivity extends Activity {

	/** This activity's fragment manager. */
	public n e() {
		return new n(getFragmentManager());
	}
}
