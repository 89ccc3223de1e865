package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its shortened name, over the platform's
 * android.app.Fragment: the platform calls the long names, which hand on to the short ones.
 */
public class Fragment extends android.app.Fragment {

	/** onCreateView */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** onCreate */
	public void d(Bundle savedInstanceState) {
	}

	/** onActivityCreated */
	public void g(Bundle savedInstanceState) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		g(savedInstanceState);
	}

	public final void b(boolean hasMenu) {
		setHasOptionsMenu(hasMenu);
	}

	public final Bundle b() {
		return getArguments();
	}

	public final void b(Bundle args) {
		setArguments(args);
	}

	public final Activity c() {
		return getActivity();
	}

	public final Resources d() {
		return getResources();
	}

	public final String a(int resId) {
		return getString(resId);
	}

	public final void a(Intent intent) {
		startActivity(intent);
	}

	/** The manager of this fragment's child fragments. */
	public final n e() {
		return new n(getChildFragmentManager());
	}
}
