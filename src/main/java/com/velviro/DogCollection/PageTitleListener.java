package com.velviro.DogCollection;

import android.support.v4.view.bj;

class PageTitleListener implements bj {
	final HoloMainActivity activity;

	PageTitleListener(HoloMainActivity holoMainActivity) {
		activity = holoMainActivity;
	}

	@Override
	public void a(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void a(int position) {
		// Positions 2 and 3 take their titles from HoloMainActivity's static fields as they stand
		// when this runs.
		CharSequence title = HoloMainActivity.pagerAdapter.c(position);
		HoloMainActivity.headView.setText((String)title);
	}

	@Override
	public void b(int position) {
	}

}
