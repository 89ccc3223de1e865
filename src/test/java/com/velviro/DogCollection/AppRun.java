package com.velviro.DogCollection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import site.DogSite;

/** Helpers for the tests and the start: the app as the launcher starts it, and waiting on it. */
final class AppRun {
	private AppRun() {
	}

	/** Starts the site stand-in and the manifest's launcher activity, and lets the first list load. */
	static HoloMainActivity launch() {
		// The site has to answer before the activity starts, as the home page loads the first list
		// at once.
		DogSite.start();
		Context app = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry is used; the cast below fails if it is not
		// HoloMainActivity.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher;
		try {
			launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		HoloMainActivity activity = (HoloMainActivity) Robolectric.buildActivity(launcher, start).setup().get();
		// dogListFragment is static and can still hold the fragment of an earlier activity, so it
		// must belong to this one and have its list.
		waitFor(() -> HoloMainActivity.dogListFragment != null && HoloMainActivity.dogListFragment.getActivity() == activity
				&& HoloMainActivity.dogListFragment.dogArray != null);
		return activity;
	}

	/** A finger put down and lifted at one point of the view. */
	static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40, 40, 0));
	}

	/** Runs what the main looper holds. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	static void waitFor(BooleanSupplier condition) {
		// Wall-clock time; the 20 ms sleeps give the background fetch threads real time to answer.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the shown TextViews under a view, in order. */
	static void texts(View view, List<String> out) {
		// A view that is not VISIBLE is skipped with all its children, and empty TextViews add
		// nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), out);
			}
		}
	}
}
