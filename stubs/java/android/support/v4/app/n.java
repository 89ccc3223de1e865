package android.support.v4.app;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager: a handle on the platform's. */
public class n {
	final FragmentManager a;

	n(FragmentManager manager) {
		a = manager;
	}
}
