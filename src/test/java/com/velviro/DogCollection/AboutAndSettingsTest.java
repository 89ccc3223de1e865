/*
 * Robolectric tests for the main pager's about page and for SettingActivity. They cover the four
 * about entries, the font-size seek bar and how later screens use it, the ad toggle and its
 * confirm dialog, the reset button, and closing the settings by swipe. Tests read the default
 * SharedPreferences to check what the settings wrote. They fill it in before a launch to check
 * what the app reads back. Main-screen tests start through AppRun.launch; settings tests build
 * SettingActivity alone.
 */
package com.velviro.DogCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndSettingsTest {

	/**
	 * The application's default preferences, where the settings screen saves fontSize and
	 * displayAd; Robolectric gives each test a fresh store.
	 */
	private static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup() runs create, start and resume, so the activity's views and listeners exist before
	 * the test touches them.
	 */
	private static SettingActivity settings() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	/**
	 * Sends down, move and up at y 400 within 20 ms, so a 200-pixel move is about 10000 px/s;
	 * fromX greater than toX moves left.
	 */
	private static void fling(View view, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 400, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 400, 0));
	}

	@Test
	public void aboutEntriesPromptShareShowTheVersionAndOpenSettings() {
		// The app opens on page 1, so page 0 (the about list) must be selected before its views
		// are looked up.
		HoloMainActivity activity = AppRun.launch();
		HoloMainActivity.pager.setCurrentItem(0);
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		assertEquals(4, list.getAdapter().getCount());

		// With a null view, the list's listener gets only the position; entry 0 shows a toast and
		// starts a market intent.
		list.performItemClick(null, 0, 0);
		assertEquals("请使用Google Play打开", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=com.velviro.DogCollection", shadowOf(activity).getNextStartedActivity().getDataString());

		list.performItemClick(null, 1, 1);
		// The share entry starts a chooser; the send intent with the text sits inside it as
		// EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("@狗狗大全Android ", share.getStringExtra(Intent.EXTRA_TEXT));

		list.performItemClick(null, 2, 2);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("狗狗大全 1.0", shadowOf(about).getTitle().toString());
		assertEquals("数据于互联网上收集，如有雷同，实属巧合", shadowOf(about).getMessage().toString());

		// The last entry starts SettingActivity by component, not by action.
		list.performItemClick(null, 3, 3);
		assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void fontSeekBarSavesAndPreviewsTheSignedOffset() {
		SettingActivity activity = settings();
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBar1);
		TextView preview = (TextView) activity.findViewById(R.id.font_desc);
		assertEquals("字体大小  0", preview.getText().toString());
		// The raw progress is saved; the preview shows progress minus 5, so 7 gives +2 and size
		// 20, and 4 gives -1 and size 17, both around 18 at offset 0.
		seekBar.setProgress(7);
		assertEquals(7, preferences().getInt("fontSize", 0));
		assertEquals("字体大小  +2", preview.getText().toString());
		assertEquals(20f, preview.getTextSize(), 0.01f);
		seekBar.setProgress(4);
		assertEquals("字体大小  -1", preview.getText().toString());
		assertEquals(17f, preview.getTextSize(), 0.01f);
	}

	@Test
	public void nextStartUsesTheSavedFontSize() {
		// A saved 8 is offset +3, so the asserted 21 and 19 are 3 above 18 and 16 for title and
		// description.
		preferences().edit().putInt("fontSize", 8).commit();
		HoloMainActivity activity = AppRun.launch();
		// The card's title and description share one parent, found through the title.
		ViewGroup card = (ViewGroup) HoloMainActivity.dogListFragment.cardView.findViewById(R.id.title).getParent();
		assertEquals(21f, ((TextView) card.findViewById(R.id.title)).getTextSize(), 0.01f);
		assertEquals(19f, ((TextView) card.findViewById(R.id.description)).getTextSize(), 0.01f);
		HoloMainActivity.showDogDetail("2", "藏獒");
		// The detail loads asynchronously, so its sizes are only checked once the scroll view is
		// shown.
		AppRun.waitFor(() -> activity.findViewById(R.id.scrollView_detail).isShown());
		View detail = HoloMainActivity.dogDetailFragment.rootView;
		assertEquals(21f, ((TextView) detail.findViewById(R.id.title)).getTextSize(), 0.01f);
		assertEquals(19f, ((TextView) detail.findViewById(R.id.h)).getTextSize(), 0.01f);
	}

	@Test
	public void turningAdsOffAsksAndSaves() {
		SettingActivity activity = settings();
		ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.toggleButton1);
		// With no saved value, displayAd counts as on and the toggle starts checked.
		assertTrue(toggle.isChecked());

		// Turning off saves false at once and then asks for confirmation in a dialog.
		toggle.setChecked(false);
		assertFalse(preferences().getBoolean("displayAd", true));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.toast_ad_off1), shadowOf(ask).getMessage().toString());
		// The positive answer turns ads back on; idle() runs the work the click posted before the
		// toggle and store are checked.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.idle();
		assertTrue(toggle.isChecked());
		assertTrue(preferences().getBoolean("displayAd", false));

		toggle.setChecked(false);
		// The negative answer keeps ads off and ends with a toast.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppRun.idle();
		assertFalse(toggle.isChecked());
		assertFalse(preferences().getBoolean("displayAd", true));
		assertEquals(activity.getString(R.string.toast_ad_off2), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resetSavesTheDefaultsAndCloses() {
		// Non-default values first, so the reset has something to change.
		preferences().edit().putInt("fontSize", 9).putBoolean("displayAd", false).commit();
		SettingActivity activity = settings();
		activity.findViewById(R.id.btn_def).performClick();
		// 5 is the seek bar position with offset 0.
		assertEquals(5, preferences().getInt("fontSize", 0));
		assertTrue(preferences().getBoolean("displayAd", false));
		assertEquals(activity.getString(R.string.reset_success), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyARightFlingClosesTheSettings() {
		SettingActivity activity = settings();
		View layout = activity.findViewById(R.id.setting_layout);
		// A leftward fling is ignored; only the rightward one finishes the activity.
		fling(layout, 250, 50);
		assertFalse(activity.isFinishing());
		fling(layout, 50, 250);
		assertTrue(activity.isFinishing());
	}
}
