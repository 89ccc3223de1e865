/*
 * Keeps the header text in step with the pager: each time a page is selected, that page's title
 * from the shared static adapter is copied into the static header view.
 */
package com.velviro.DogCollection;

import android.support.v4.view.ViewPager;

class PageTitleListener implements ViewPager.OnPageChangeListener {
	final HoloMainActivity activity;

	PageTitleListener(HoloMainActivity holoMainActivity) {
		activity = holoMainActivity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// The adapter and the header are both static fields of HoloMainActivity, and both must be
		// assigned before the first selection event.
		CharSequence title = HoloMainActivity.pagerAdapter.getPageTitle(position);
		HoloMainActivity.headView.setText(title);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
