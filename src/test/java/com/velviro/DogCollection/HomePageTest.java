/*
 * Robolectric tests for the home page that the app opens on. They cover its eight buttons and the
 * shuffled picture pager, the landscape layout, and recreation keeping the picture order. They
 * also check the header text on each pager page, the two-press exit, and the button that shows the
 * saved weibo token. Each test launches the app through AppRun.launch and reads the activity's
 * static fields, such as pager and headView, to see which page and title it shows.
 */
package com.velviro.DogCollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.velviro.util.ChildViewPager;
import com.viewpagerindicator.LinePageIndicator;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
	/** The home pictures, by the number that shuffledOrder holds. */
	private static final int[] PICS = {R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4, R.drawable.pic5};

	@Test
	public void opensOnHomePageWithButtonsAndShuffledPictures() {
		HoloMainActivity activity = AppRun.launch();
		assertEquals(1, HoloMainActivity.pager.getCurrentItem());
		assertEquals(activity.getString(R.string.app_name), HoloMainActivity.headView.getText().toString());
		// Buttons b1 to b8 are found by name; an id that does not exist gives null from
		// findViewById, so the test fails there.
		for (int i = 1; i <= 8; i++) {
			View button = activity.findViewById(activity.getResources().getIdentifier("b" + i, "id", activity.getPackageName()));
			assertTrue(button.isShown() && button.hasOnClickListeners());
		}
		ChildViewPager pictures = (ChildViewPager) activity.findViewById(R.id.v_Pager_table);
		MainTableFragment table = ((TablePagerAdapter) pictures.getAdapter()).tableFragment;
		// Cloned before sorting, so the fragment's own order is left as shown; sorted, it must be
		// 0 to 4 with none missing or repeated.
		int[] order = table.shuffledOrder.clone();
		Arrays.sort(order);
		assertArrayEquals(new int[] {0, 1, 2, 3, 4}, order);
		ImageView shown = (ImageView) pictures.getChildAt(0).findViewById(R.id.imageView1);
		// The first page shows PICS at shuffledOrder[0]; an order starting with 3 must show pic4.
		assertEquals(PICS[table.shuffledOrder[0]], shadowOf(shown.getDrawable()).getCreatedFromResId());
		assertTrue(((LinePageIndicator) activity.findViewById(R.id.lpi)).isShown());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeHidesThePicturesAndKeepsTheButtons() {
		HoloMainActivity activity = AppRun.launch();
		assertEquals(View.GONE, activity.findViewById(R.id.rel_layout).getVisibility());
		activity.findViewById(R.id.b2).performClick();
		assertEquals(2, HoloMainActivity.pager.getCurrentItem());
		assertEquals("牧羊犬", HoloMainActivity.listTitle);
	}

	@Test
	public void rotatingKeepsThePictureOrderAndTheButtons() {
		HoloMainActivity activity = AppRun.launch();
		int[] order = ((TablePagerAdapter) ((ChildViewPager) activity.findViewById(R.id.v_Pager_table)).getAdapter())
				.tableFragment.shuffledOrder.clone();
		// Recreation stands for a rotation; pager then belongs to the new activity, so its context
		// is the rotated activity.
		activity.recreate();
		AppRun.idle();
		HoloMainActivity rotated = (HoloMainActivity) HoloMainActivity.pager.getContext();
		ChildViewPager pictures = (ChildViewPager) rotated.findViewById(R.id.v_Pager_table);
		// The new fragment must keep the old order, not shuffle again.
		assertArrayEquals(order, ((TablePagerAdapter) pictures.getAdapter()).tableFragment.shuffledOrder);
		ImageView shown = (ImageView) pictures.getChildAt(0).findViewById(R.id.imageView1);
		assertEquals(PICS[order[0]], shadowOf(shown.getDrawable()).getCreatedFromResId());
		rotated.findViewById(R.id.b3).performClick();
		// Button b3 lists the three dogs of its category, as in ListsAndDetailsTest.
		AppRun.waitFor(() -> HoloMainActivity.dogListFragment.dogArray != null
				&& HoloMainActivity.dogListFragment.dogArray.length() == 3);
	}

	@Test
	public void swipingSetsTheHeaderToThePageTitle() {
		HoloMainActivity activity = AppRun.launch();
		// The header follows the page: page 0 shows the first section title in upper case, 2 the
		// list title, 3 the detail title.
		HoloMainActivity.pager.setCurrentItem(0);
		assertEquals(activity.getString(R.string.title_section1).toUpperCase(), HoloMainActivity.headView.getText().toString());
		HoloMainActivity.pager.setCurrentItem(2);
		assertEquals(HoloMainActivity.listTitle, HoloMainActivity.headView.getText().toString());
		HoloMainActivity.pager.setCurrentItem(3);
		assertEquals(HoloMainActivity.detailTitle, HoloMainActivity.headView.getText().toString());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() {
		HoloMainActivity activity = AppRun.launch();
		// The shadow clock is moved on before the first press; the second press comes 1500 ms
		// later, inside the two seconds.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
		// The second press calls System.exit(0); a security manager that throws in checkExit turns
		// this into an exception and keeps the test JVM alive.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// An empty checkPermission allows every other check, including restoring the old
			// manager.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			// Reached only if the press returned without exiting.
			throw new AssertionError("the second press did not exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Restored even on failure, so later tests run without the throwing manager.
			System.setSecurityManager(previous);
		}
		// The activity is finished before the exit is tried.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weiboButtonShowsTheSavedTokenOnly() {
		HoloMainActivity activity = AppRun.launch();
		activity.findViewById(R.id.btnWeibo).performClick();
		AppRun.idle();
		// With no token saved, AccessTokenKeeper gives an empty token and the button shows no
		// toast.
		assertEquals(0, ShadowToast.shownToastCount());
		// Saved under the file and key that AccessTokenKeeper reads.
		activity.getSharedPreferences("weibo_token", Context.MODE_PRIVATE).edit().putString("token", "2.00abc").commit();
		activity.findViewById(R.id.btnWeibo).performClick();
		AppRun.idle();
		assertEquals("2.00abc", ShadowToast.getTextOfLatestToast());
	}
}
