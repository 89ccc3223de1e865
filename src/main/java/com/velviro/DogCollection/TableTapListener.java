/*
 * Opens a dog's detail screen when the home pager is tapped. The dog is picked by shuffledOrder at
 * the current page, the same number that chose that page's picture in TablePicFragment, so a page
 * showing pic4 opens id "73".
 */
package com.velviro.DogCollection;

import com.velviro.util.OnSingleTouchListener;

class TableTapListener implements OnSingleTouchListener {
	final MainTableFragment fragment;
	
	TableTapListener(MainTableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSingleTap() {
		switch (fragment.shuffledOrder[fragment.pager.getCurrentItem()]) {
		case 0:
			HoloMainActivity.showDogDetail("123", "迷你贵宾");
			break;
		case 1:
			HoloMainActivity.showDogDetail("186", "哈士奇");
			break;
		case 2:
			HoloMainActivity.showDogDetail("283", "博美");
			break;
		case 3:
			HoloMainActivity.showDogDetail("73", "萨摩耶");
			break;
		case 4:
			HoloMainActivity.showDogDetail("2", "藏獒");
			break;
		default:						
			break;
		}		
	}

}
