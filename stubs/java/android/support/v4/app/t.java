package android.support.v4.app;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter: each page is a fragment, added to
 * the pager under a tag of its position, detached when the page goes and re-attached when it
 * comes back. Changes are committed at once when an update finishes.
 */
public abstract class t extends android.support.v4.view.x {
	private final n manager;
	private FragmentTransaction transaction;

	public t(n fragmentManager) {
		manager = fragmentManager;
	}

	/** The fragment of a position. */
	public abstract Fragment a(int position);

	@Override
	public Object a(ViewGroup container, int position) {
		if (transaction == null) {
			transaction = manager.a.beginTransaction();
		}
		String tag = "android:switcher:" + container.getId() + ":" + position;
		android.app.Fragment fragment = manager.a.findFragmentByTag(tag);
		if (fragment != null) {
			transaction.attach(fragment);
		} else {
			fragment = a(position);
			transaction.add(container.getId(), fragment, tag);
		}
		return fragment;
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		if (transaction == null) {
			transaction = manager.a.beginTransaction();
		}
		transaction.detach((android.app.Fragment) object);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (transaction != null) {
			transaction.commitNowAllowingStateLoss();
			transaction = null;
		}
	}

	@Override
	public boolean a(View view, Object object) {
		return ((android.app.Fragment) object).getView() == view;
	}
}
