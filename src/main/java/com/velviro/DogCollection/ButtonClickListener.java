/*
 * Handles taps on the main table's buttons: index 8 opens the search dialog, and any other index
 * passes its paired TextView's text to HoloMainActivity.showDogList as the category id.
 */
package com.velviro.DogCollection;

import android.view.View;
import android.widget.TextView;

class ButtonClickListener implements View.OnClickListener {
	final MainTableFragment fragment;
	
	private final int buttonIndex;
	private final View rootView;
	
	ButtonClickListener(MainTableFragment fragment, int buttonIndex, View rootView) {
		this.fragment = fragment;
		this.buttonIndex = buttonIndex;
		this.rootView = rootView;
	}

	public void onClick(View view) {
		TextView textView;
		String cateId;

		if (buttonIndex == 8) {
			// 最后一个按钮打开搜索
			fragment.showSearchDialog();
		} else {
			// Index i reads view textView(2i−1), so index 1 reads textView1 and index 3 reads
			// textView5.
			int identifier = fragment.getResources().getIdentifier("textView"+(2*buttonIndex-1), "id",
					fragment.getActivity().getPackageName());
			textView = (TextView) rootView.findViewById(identifier);
			cateId = textView.getText().toString();
			HoloMainActivity.showDogList(cateId);
		}
	}
}
