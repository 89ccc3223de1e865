/*
 * Positive button of the search dialog: it reads the typed text, filters it through
 * AppUtils.stripSpecialChars and starts a search with the result.
 */
package com.velviro.DogCollection;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.velviro.util.AppUtils;

class SearchOkListener implements DialogInterface.OnClickListener {
	final MainTableFragment fragment;
	
	SearchOkListener(MainTableFragment fragment,
			EditText input) {
		this.fragment = fragment;
		this.input = input;
	}

	private final EditText input;

	public void onClick(DialogInterface dialog,
			int which) {
		String keyword = AppUtils.stripSpecialChars(input.getText()
				.toString());
		// A null or empty result shows the search hint as a toast instead of searching.
		if ((keyword != null) && !keyword.equals("")) {
			HoloMainActivity.showSearchResult(keyword);
		} else {
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.search_desc),
					Toast.LENGTH_LONG).show();
		}
	}
}
