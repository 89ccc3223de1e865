/*
 * Shows one dog's details, fetched as JSON by DetailLoadTask. loadDetail builds the URL from
 * HoloMainActivity.dogId, shows the waiting text and starts the task, which calls showDetail on
 * success or loadDetail again after a null result. showDetail fills the text views, the share
 * button and, when there are pictures, the picture pager and its indicator, then swaps the waiting
 * text for the scroll view. dogDetail caches the result so that a rebuilt view skips the fetch.
 */
package com.velviro.DogCollection;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.velviro.util.AppUtils;
import com.velviro.util.ChildViewPager;
import com.viewpagerindicator.LinePageIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DogDetailFragment extends Fragment {
	String baseUrl = "";
	String detailUrl = "";

	/**
	 * Last successful result; DetailLoadTask sets it and onCreateView reads it to decide whether
	 * to fetch again.
	 */
	JSONObject dogDetail = null;
	View rootView = null;
	/**
	 * Assigned in showDetail before its adapter is attached, because
	 * PicturePagerAdapter.instantiateItem and PictureTapListener read it through this fragment.
	 */
	ChildViewPager picPager;
	PointF downPoint = new PointF();
	PointF upPoint = new PointF();
	/**
	 * Counts retries after null results; DetailLoadTask resets it to 0 on success or when the
	 * third retry also fails, so the first fetch and three retries all come before the error
	 * toast.
	 */
	int retryCount = 0;
	/**
	 * Text sizes in sp are set in onCreate(Bundle) before the view is built. bodyTextSize already
	 * includes baseTextSize.
	 */
	int baseTextSize = 0;
	int bodyTextSize = 0;

	public void loadDetail() {
		this.baseUrl = AppUtils.getWebsiteUrl() + "/get_dog_detail.php?scr="
				+ "cjydebug" + "&id=";
		
        // The waiting text stays up until showDetail succeeds; rootView must already be inflated
        // when this runs.
        rootView.findViewById(R.id.txt_waiting).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.scrollView_detail).setVisibility(View.GONE);
		
		// 拼接详情URL
		this.detailUrl = this.baseUrl + HoloMainActivity.dogId;
		new DetailLoadTask(this).execute(new String[0]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		rootView = inflater.inflate(R.layout.fragment_dog_detail, null);

		// 加载详细数据
		if (dogDetail == null) {
			this.loadDetail();
		} else {
			showDetail(dogDetail);
		}

		return rootView;
	}

	public void showDetail(JSONObject detail) {
		try {
			// A missing key makes getString throw, which jumps to the catch below and leaves the
			// waiting text shown with the scroll view hidden.
			String dogName = detail.getString("d");
			
			TextView txt = (TextView) rootView.findViewById(R.id.title);
			txt.setText(detail.getString("d"));			
			txt.setTextSize(baseTextSize + AppUtils.getTitleFontSizeCompact());

			txt = (TextView) rootView.findViewById(R.id.d);
			txt.setText(detail.getString("d"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.e);
			txt.setText(detail.getString("e"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.o_n);
			txt.setText(detail.getString("o_n"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.h);
			txt.setText(detail.getString("h"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.o);
			txt.setText(detail.getString("o"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.c);
			txt.setText(detail.getString("c"));
			txt.setTextSize(bodyTextSize);

			txt = (TextView) rootView.findViewById(R.id.t);
			txt.setText(detail.getString("t"));
			txt.setTextSize(bodyTextSize);

			// 分享用的文字
			String h = detail.getString("h").toString();
			// Share text joins the name, " -- ", at most 60 characters of h (an h of 100
			// characters keeps 60, one of 20 keeps all 20), a fixed suffix and the store link.
			String key = detail.getString("d") + " -- "
					+ h.substring(0, h.length() > 60 ? 60 : h.length())
					+ "... (分享自 @ExampleApp )" + "  "
					+ "https://play.google.com/store/apps/details?id="
					+ "com.velviro.DogCollection";

			Button sharePicture = (Button) rootView
					.findViewById(R.id.btnShare);

			sharePicture.setOnClickListener(new ShareClickListener(this, key));			
			// getJSONArray throws if p_list is missing; an empty array leaves the pager without an
			// adapter.
			JSONArray picArray = detail.getJSONArray("p_list");
			if (picArray.length() > 0) {
				this.picPager = (ChildViewPager) rootView
						.findViewById(R.id.pic_pager);
				picPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
				picPager.setPageMargin(0);				
				PicturePagerAdapter picViewAdapter = new PicturePagerAdapter(this, picArray);
				picPager.setAdapter(picViewAdapter);
				picPager.setCurrentItem(0);				
				picPager.setOnSingleTouchListener(new PictureTapListener(this, picArray, dogName));

				LinePageIndicator linePageIndicator = (LinePageIndicator) rootView
						.findViewById(R.id.detail_linePageIndicator);	
				linePageIndicator.setViewPager(picPager);				
				// Example: a 1080-pixel-wide screen with 4 pictures gives indicator lines of
				// 1080/4−5 = 265 pixels, and a density of 2.0 gives a stroke of 8 pixels.
				float density = getResources().getDisplayMetrics().density;
				float width = getResources().getDisplayMetrics().widthPixels;

				linePageIndicator.setSelectedColor(getResources().getColor(R.color.main_color));
				linePageIndicator.setUnselectedColor(Color.BLACK);
				linePageIndicator.setStrokeWidth(4*density); 
				linePageIndicator.setLineWidth(width/picViewAdapter.getCount()-5);
				linePageIndicator.setCurrentItem(0);
			}
			
			rootView.findViewById(R.id.txt_waiting).setVisibility(View.GONE);	
			ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollView_detail);
			scrollView.setVisibility(View.VISIBLE);
			scrollView.scrollTo(0, 0); 		


		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), getString(R.string.network_error),
					Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 文字大小
		baseTextSize = AppUtils.getFontSizeOffset(HoloMainActivity.preferenceHelper
				.getPreferences());
		bodyTextSize = baseTextSize + AppUtils.getBodyFontSizeCompact();

		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);		
	}
}
