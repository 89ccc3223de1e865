/*
 * Supplies the detail screen's picture pages from a JSON array whose entries carry a URL under key
 * p. instantiateItem inflates a page, starts an asynchronous image load whose ImageLoadListener
 * drives that page's spinner, adds the page to the pager and registers it with the fragment's
 * picPager; destroyItem removes it again. The page view itself is the key object returned to the
 * pager.
 */
package com.velviro.DogCollection;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velviro.util.ImageLoaderHelper;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each picture is a plain inflated view. getCount() returns the number of entries in picUrls.
 */
class  PicturePagerAdapter extends PagerAdapter {
	final DogDetailFragment fragment;

	private LayoutInflater inflater;
	private JSONArray picUrls;
	
	PicturePagerAdapter(DogDetailFragment fragment, JSONArray picUrls) {		
		this.fragment = fragment;
	    this.picUrls = picUrls;
	    this.inflater = fragment.getActivity().getLayoutInflater();
	}
	
	public void finishUpdate(View container) {
	}

	public void destroyItem(ViewGroup container, int position,
			Object object) {
		((ViewPager) container).removeView((View) object);
	}


	public Object instantiateItem(ViewGroup container,
			int position) {
		View pageView = this.inflater.inflate(R.layout.item_pager_image,
				container, false);

		ImageView imageView = (ImageView) pageView
				.findViewById(R.id.per_image);
		ProgressBar progressBar = (ProgressBar) pageView
				.findViewById(R.id.per_loading);

		// A new ImageLoaderHelper is made for every page and stored in the static
		// HoloMainActivity.imageLoaderHelper, which the display options call below also reads.
		HoloMainActivity.imageLoaderHelper = new ImageLoaderHelper(fragment.getActivity());
		ImageLoader imageLoader = HoloMainActivity.imageLoaderHelper.initImageLoader();

		try {
			String picUrl = this.picUrls.getJSONObject(position).getString("p");
			// Any -2.jpg in the URL becomes -3.jpg, e.g. .../a-2.jpg loads .../a-3.jpg;
			// PictureTapListener makes the same change.
			if (picUrl.indexOf("-2.jpg") >= 0) {
			 picUrl = picUrl.replace("-2.jpg", "-3.jpg");
			}
			imageLoader.displayImage(picUrl, imageView,
					HoloMainActivity.imageLoaderHelper.createDisplayOptions(),
					new ImageLoadListener(this, imageView, progressBar));
	    } catch (JSONException e) {

			e.printStackTrace();
		}

		((ViewPager) container).addView(pageView, 0);
		fragment.picPager.setObjectForPosition(pageView, position);
		return pageView;
	}


	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the page view itself.
		return view.equals(object);
	}

	public Parcelable saveState() {
		return null;
	}

	public void restoreState(Parcelable state,
			ClassLoader loader) {
	}

	public int getCount() {
		return this.picUrls.length();
	}
}
