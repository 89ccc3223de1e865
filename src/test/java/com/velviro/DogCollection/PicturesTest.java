/*
 * Robolectric tests for pictures fetched from DogSite. They cover list cards and detail pages
 * showing the site's bitmap, a failed picture falling back to the stub, and the full-screen viewer
 * that a tap on a detail picture opens. Loads are asynchronous, so each check waits through
 * AppRun.waitFor until the image view's drawable is a site bitmap or the spinner is gone.
 */
package com.velviro.DogCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.util.ChildViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

	/** Whether the view shows the site's picture (64 x 48), not a resource. */
	private static boolean showsSitePicture(ImageView view) {
		// Resource drawables carry the id they were made from, so a bitmap not made from dog_stub
		// and 64 wide came from the site.
		Drawable drawable = view.getDrawable();
		return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.dog_stub
				&& ((BitmapDrawable) drawable).getBitmap().getWidth() == 64;
	}

	private static ChildViewPager openDetail(HoloMainActivity activity) {
		// Dog 186's detail, which the viewer test expects to open with that dog's first picture.
		HoloMainActivity.showDogDetail("186", "哈士奇");
		AppRun.waitFor(() -> activity.findViewById(R.id.scrollView_detail).isShown());
		return (ChildViewPager) activity.findViewById(R.id.pic_pager);
	}

	@Test
	public void cardsAndDetailPagesShowTheSitesPictures() {
		HoloMainActivity activity = AppRun.launch();
		ImageView card = (ImageView) HoloMainActivity.dogListFragment.cardView.findViewById(R.id.imageViewCard);
		// The card keeps a placeholder until its picture arrives.
		AppRun.waitFor(() -> showsSitePicture(card));
		View page = openDetail(activity).getChildAt(0);
		AppRun.waitFor(() -> showsSitePicture((ImageView) page.findViewById(R.id.per_image)));
		// The spinner hides once the picture is in.
		assertEquals(View.GONE, page.findViewById(R.id.per_loading).getVisibility());
	}

	@Test
	public void failedPictureShowsTheStubAndEndsTheSpinner() throws Exception {
		HoloMainActivity activity = AppRun.launch();
		ChildViewPager pager = openDetail(activity);
		// One entry whose "p" path the site does not serve, so the load fails.
		JSONArray pictures = new JSONArray().put(new JSONObject().put("p", "http://pic.aigou.com/none.png"));
		// Built outside the detail pager's own pages, so only this failing page is checked.
		View page = (View) new PicturePagerAdapter(HoloMainActivity.dogDetailFragment, pictures).instantiateItem(pager, 0);
		View spinner = page.findViewById(R.id.per_loading);
		// The spinner shows while the load runs and must be hidden after the failure too.
		assertEquals(View.VISIBLE, spinner.getVisibility());
		AppRun.waitFor(() -> spinner.getVisibility() == View.GONE);
		ImageView image = (ImageView) page.findViewById(R.id.per_image);
		assertEquals(R.drawable.dog_stub, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tapOnADetailPictureOpensItFullScreenWithZoom() {
		HoloMainActivity activity = AppRun.launch();
		ChildViewPager pager = openDetail(activity);
		// A tap on the pager opens ImgViewActivity with the picture's address and the dog's name
		// as extras.
		AppRun.tap(pager);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImgViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://pic.aigou.com/upload/dog/186_1-3.jpg", intent.getStringExtra("picture"));
		assertEquals("哈士奇", intent.getStringExtra("dogName"));

		// Built from the intent the tap sent, so it gets the same extras.
		ActivityController<ImgViewActivity> viewer = Robolectric.buildActivity(ImgViewActivity.class, intent).setup();
		ImgViewActivity screen = viewer.get();
		assertEquals("哈士奇", ((TextView) screen.findViewById(R.id.tv_current_matrix)).getText().toString());
		// The attacher is set only after the image has loaded.
		AppRun.waitFor(() -> screen.attacher != null);
		assertTrue(showsSitePicture(screen.imageView));
		assertEquals(screen.imageView, screen.attacher.getImageView());
		// Destroying the activity leaves the attacher with no image view.
		viewer.destroy();
		assertNull(screen.attacher.getImageView());
	}
}
