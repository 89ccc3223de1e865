/*
 * Robolectric tests for the dog list and detail pages against DogSite. They cover category
 * buttons, keyword search through the home dialog, opening a card's detail, sharing, the random
 * and picture entries, and network failure. Results arrive through AsyncTask fetches, so tests
 * check the cards' texts or the detail views only after AppRun.waitFor. The @After method waits
 * until these fetches end, so that none lands in the next test. Tests read the shared state that
 * HoloMainActivity keeps in static fields.
 */
package com.velviro.DogCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fima.cardsui.views.CardUI;
import com.velviro.util.ChildViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import site.DogSite;

@RunWith(RobolectricTestRunner.class)
public class ListsAndDetailsTest {

	/**
	 * Visible non-empty texts of the card view in layout order; the first is the count card, such
	 * as 共3种, then each dog's name and description.
	 */
	private static List<String> cards() {
		List<String> texts = new ArrayList<>();
		AppRun.texts(HoloMainActivity.dogListFragment.cardView, texts);
		return texts;
	}

	private static String text(int id) {
		return ((TextView) HoloMainActivity.dogDetailFragment.rootView.findViewById(id)).getText().toString();
	}

	/**
	 * Checks the title too, since a detail shown earlier can still be on screen while the new one
	 * loads.
	 */
	private static void waitForDetail(String name) {
		AppRun.waitFor(() -> HoloMainActivity.dogDetailFragment.rootView.findViewById(R.id.scrollView_detail).isShown()
				&& text(R.id.title).equals(name));
	}

	/** Lets the fetches that a test started answer here, so that none answers in the next test. */
	@After
	public void letTheFetchesEnd() {
		// AsyncTask's pool is a ThreadPoolExecutor, so its active count shows whether any fetch is
		// still running; the main looper must also have run their results.
		ThreadPoolExecutor fetches = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		AppRun.waitFor(() -> fetches.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Searches through the home page's search button and dialog. */
	private static HoloMainActivity search(String keyword) {
		HoloMainActivity activity = AppRun.launch();
		// b8 opens a dialog whose view is the keyword field; the positive button submits it.
		activity.findViewById(R.id.b8).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(keyword);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.idle();
		return activity;
	}

	@Test
	public void categoryButtonListsTheDogsOfItsCategory() {
		HoloMainActivity activity = AppRun.launch();
		activity.findViewById(R.id.b3).performClick();
		assertEquals(2, HoloMainActivity.pager.getCurrentItem());
		assertEquals("梗犬", HoloMainActivity.headView.getText().toString());
		// Until the fetch answers, the list holds only the waiting text.
		assertEquals(List.of(activity.getString(R.string.waiting_desc)), cards());
		AppRun.waitFor(() -> cards().get(0).equals("共3种"));
		// The count, then name and description for each dog in the site's order.
		assertEquals(List.of("共3种", "约克夏梗", "长有丝滑长毛的小型梗犬", "西高地白梗", "苏格兰高地的白色小型梗犬",
				"万能梗", "体型最大的梗犬"), cards());
	}

	@Test
	public void searchListsTheMatchingDogs() {
		// Spaces and the "!" are stripped, so " 牧羊! " searches for 牧羊.
		search(" 牧羊! ");
		assertEquals("关键字 牧羊", HoloMainActivity.listTitle);
		AppRun.waitFor(() -> cards().get(0).startsWith("搜索结果"));
		assertEquals("搜索结果 共3个", cards().get(0));
		assertTrue(cards().containsAll(List.of("中亚牧羊犬", "德国牧羊犬", "边境牧羊犬")));
	}

	@Test
	public void searchKeywordWithAQuoteReachesTheSite() {
		// The quote is kept in the keyword; the site answers with zero results rather than
		// failing.
		search("牧羊\"");
		AppRun.waitFor(() -> cards().get(0).startsWith("搜索结果"));
		assertEquals(List.of("搜索结果 共0个"), cards());
	}

	@Test
	public void searchWithOnlySpacesAndPunctuationShowsTheHint() {
		// Every character is stripped, so the keyword is empty: the hint toast shows and the pager
		// stays on page 1.
		HoloMainActivity activity = search(" ，! & ");
		assertEquals(activity.getString(R.string.search_desc), ShadowToast.getTextOfLatestToast());
		assertEquals(1, HoloMainActivity.pager.getCurrentItem());
	}

	@Test
	public void cardOpensTheDetailOfItsDogAndShareSendsItsText() {
		HoloMainActivity activity = AppRun.launch();
		HoloMainActivity.showDogList("枪猎犬");
		AppRun.waitFor(() -> cards().get(0).equals("共4种"));
		// The column's second stack holds the dog cards; its first child is the card for 金毛寻回犬,
		// the first stack holding the count.
		ViewGroup column = (ViewGroup) HoloMainActivity.dogListFragment.cardView.getChildAt(0);
		((ViewGroup) column.getChildAt(1)).getChildAt(0).performClick();
		assertEquals(3, HoloMainActivity.pager.getCurrentItem());
		assertEquals("金毛寻回犬", HoloMainActivity.headView.getText().toString());
		waitForDetail("金毛寻回犬");
		assertEquals("金毛寻回犬", text(R.id.d));
		assertEquals("性格温和的长毛寻回犬", text(R.id.e));
		String h = text(R.id.h);
		// The description must be over 60 characters, since the share text cuts it to 60.
		assertTrue(h.length() > 60 && !text(R.id.o_n).isEmpty() && !text(R.id.o).isEmpty()
				&& !text(R.id.c).isEmpty() && !text(R.id.t).isEmpty());
		assertEquals(4, ((ChildViewPager) activity.findViewById(R.id.pic_pager)).getAdapter().getCount());

		activity.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// Share text is the name, " -- ", the first 60 characters of the description, "...", a
		// credit and the store link.
		assertEquals("金毛寻回犬 -- " + h.substring(0, 60) + "... (分享自 @ExampleApp )  "
				+ "https://play.google.com/store/apps/details?id=com.velviro.DogCollection",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void randomButtonOpensTheDetailOfADogThatTheSitePicks() {
		HoloMainActivity activity = AppRun.launch();
		activity.findViewById(R.id.btnRandom).performClick();
		// Random asks for id "0" and the site picks the dog, so only a non-empty title is checked.
		assertEquals("0", HoloMainActivity.dogId);
		assertEquals("随便看看", HoloMainActivity.headView.getText().toString());
		AppRun.waitFor(() -> HoloMainActivity.dogDetailFragment.rootView.findViewById(R.id.scrollView_detail).isShown());
		assertTrue(text(R.id.title).length() > 0);
	}

	@Test
	public void tapOnAHomePictureOpensTheDetailOfItsDog() {
		HoloMainActivity activity = AppRun.launch();
		ChildViewPager pictures = (ChildViewPager) activity.findViewById(R.id.v_Pager_table);
		// Indexed like the home pictures: the dog at shuffledOrder[0] is the one on the first
		// page, which the tap opens.
		String[][] dogs = {{"123", "迷你贵宾"}, {"186", "哈士奇"}, {"283", "博美"}, {"73", "萨摩耶"}, {"2", "藏獒"}};
		String[] dog = dogs[((TablePagerAdapter) pictures.getAdapter()).tableFragment.shuffledOrder[0]];
		AppRun.tap(pictures);
		assertEquals(dog[0], HoloMainActivity.dogId);
		waitForDetail(dog[1]);
	}

	@Test
	public void recreatingWhileAListAndADetailLoadShowsThemAfterwards() {
		HoloMainActivity activity = AppRun.launch();
		// Paused, the fetches started now cannot answer until runAll, which runs only after the
		// activity is recreated.
		PausedExecutorService fetches = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(fetches);
		HoloMainActivity.showDogDetail("73", "萨摩耶");
		HoloMainActivity.showDogList("梗犬");
		HoloMainActivity.preferenceHelper = null; // as in a new process, after the system ended the old one
		activity.recreate();
		AppRun.idle();
		// Results come after recreation, so they must reach the new activity's fragments.
		fetches.runAll();
		// The list was asked for last, so the new pager shows page 2.
		assertEquals(2, HoloMainActivity.pager.getCurrentItem());
		waitForDetail("萨摩耶");
		AppRun.waitFor(() -> cards().get(0).equals("共3种"));
	}

	@Test
	public void unknownDogShowsTheNetworkError() {
		HoloMainActivity activity = AppRun.launch();
		// An id the site does not know ends in the same network error toast as a failed request.
		HoloMainActivity.showDogDetail("99999", "?");
		AppRun.waitFor(() -> activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void siteThatDoesNotAnswerGivesTheNetworkErrorAfterRetries() {
		HoloMainActivity activity = AppRun.launch();
		HoloMainActivity.showDogDetail("73", "萨摩耶");
		waitForDetail("萨摩耶");
		// With the site stopped, each fetch retries and then gives up; finally restarts it for
		// later tests.
		DogSite.stop();
		try {
			String error = activity.getString(R.string.network_error);
			HoloMainActivity.showDogList("梗犬");
			AppRun.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
			// The retry count is reset to 0 once the fetch gives up.
			assertEquals(0, HoloMainActivity.dogListFragment.retryCount);
			HoloMainActivity.showDogDetail("2", "藏獒");
			// The list error was the first toast, so a count of 2 means the detail failure has
			// shown its own.
			AppRun.waitFor(() -> ShadowToast.shownToastCount() == 2);
			assertEquals(error, ShadowToast.getTextOfLatestToast());
			assertEquals(0, HoloMainActivity.dogDetailFragment.retryCount);
		} finally {
			DogSite.start();
		}
	}
}
