/*
 * Opens ImgViewActivity for the picture currently shown in the detail pager and passes its URL and
 * the dog's name as extras; if the array entry or its p key can't be read, nothing is started.
 */
package com.velviro.DogCollection;

import android.content.Intent;

import com.velviro.util.OnSingleTouchListener;

import org.json.JSONArray;
import org.json.JSONException;

class PictureTapListener implements OnSingleTouchListener {
	

	final DogDetailFragment fragment;
	private final JSONArray picUrls;
	private final String dogName;
	
	PictureTapListener(DogDetailFragment fragment, JSONArray picUrls, String dogName) {
		this.fragment = fragment;
		this.picUrls = picUrls;
		this.dogName = dogName;
	}

	public void onSingleTap() {
		Intent i = new Intent(fragment.getActivity(), ImgViewActivity.class);
		try {
			// The -2.jpg to -3.jpg swap matches PicturePagerAdapter.
			i.putExtra("picture",
					this.picUrls.getJSONObject(fragment.picPager.getCurrentItem()).getString("p").replace("-2.jpg", "-3.jpg"));
			i.putExtra("dogName", dogName);
			fragment.startActivity(i);
			return;			
		} catch (JSONException e) {
			e.printStackTrace();			
		}
	}

}
