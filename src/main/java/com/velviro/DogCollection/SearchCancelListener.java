/*
 * Negative button of the search dialog: it cancels the dialog and starts no search.
 */
package com.velviro.DogCollection;

import android.content.DialogInterface;

class SearchCancelListener implements DialogInterface.OnClickListener {
	final MainTableFragment fragment;
	
	SearchCancelListener(MainTableFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
