/*
 * Builds the home screen: a pager of five pictures in shuffled order with a line indicator, eight
 * buttons and four table rows. onCreate fixes shuffledOrder, which TablePagerAdapter uses to pick
 * each page's picture and TableTapListener uses to pick the dog opened by a tap, so both read the
 * same mapping. The pager and indicator are set up only in portrait; in landscape the picture area
 * is hidden and no adapter is made.
 */
package com.velviro.DogCollection;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.velviro.util.ChildViewPager;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.Random;

public class MainTableFragment extends Fragment {
	ChildViewPager pager;
	TablePagerAdapter adapter; //定义一个pager适配器
	int pageCount = 5; //定义总的页面数	  
	Random random = new Random(); //定义一个随机数
	/**
	 * Holds the numbers not yet drawn during the shuffle in onCreate; it ends empty.
	 */
	ArrayList pool = new ArrayList(); //把数值存进池(pool)里面先
	/**
	 * Maps a pager position to a picture number from 0 to 4. It is filled in onCreate(Bundle) and read by
	 * TablePagerAdapter and TableTapListener.
	 */
	int shuffledOrder[] = new int[pageCount]; //乱序后的数组




	public void showSearchDialog() {		

		final EditText input = new EditText(getActivity());

		// The positive button runs the search through SearchOkListener with the typed text; the
		// negative button only cancels.
		AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
		.setTitle(getString(R.string.app_name))
		.setMessage(getString(R.string.search_desc)).setView(input)
		.setPositiveButton(getString(R.string.search_ok), new SearchOkListener(this, input))
		.setNegativeButton(getString(R.string.search_cancle), new SearchCancelListener(this))
		.create();

		// 显示对话框
		alertDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// The soft input mode is set on the dialog's window before show, so the keyboard opens
		// together with the dialog.
		alertDialog.show();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		View rootView = inflater
				.inflate(R.layout.fragment_main_new_table, container, false);

		Configuration cfg = getResources().getConfiguration();
		pager = (ChildViewPager) rootView.findViewById(R.id.v_Pager_table);
		pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
		pager.setPageMargin(0);
		
		float density = getResources().getDisplayMetrics().density;
		float width = getResources().getDisplayMetrics().widthPixels;

		int orientation = cfg.orientation;
		final RelativeLayout pictureArea =  (RelativeLayout) rootView.findViewById(R.id.rel_layout);
		//验证当前方向
		if(orientation==Configuration.ORIENTATION_LANDSCAPE)
		{ //横屏时隐藏图片区域
			pictureArea.setVisibility(View.GONE);

		}else if(orientation==Configuration.ORIENTATION_PORTRAIT)
		{ //竖屏时显示图片轮播
			// adapter is created only here, so in landscape it stays null.
			adapter = new TablePagerAdapter(this,getChildFragmentManager());
			pager.setAdapter(adapter);
			pager.setOnSingleTouchListener(new TableTapListener(this));

			final PointF sPoint = new PointF(); 
			final PointF cPoint = new PointF(); 
			final LinearLayout.LayoutParams linearParams = ((LinearLayout.LayoutParams) pictureArea.getLayoutParams()); //取得图片区域当前的布局参数
			pager.setOnShuScoll(new SlideTouchListener(this, cPoint, sPoint, linearParams, pictureArea));
			pager.setOnShuScoll(null);

			LinePageIndicator mIndic = (LinePageIndicator) rootView.findViewById(R.id.lpi);
			mIndic.setViewPager(pager);

			mIndic.setSelectedColor(getResources().getColor(R.color.main_color));
			mIndic.setUnselectedColor(Color.BLACK);
			mIndic.setStrokeWidth(4*density); 
			// Each indicator line spans the width divided by the page count, e.g. 1080/5 = 216
			// pixels.
			mIndic.setLineWidth(width/adapter.getCount());						
		}

		int numButton = 8;
		LinearLayout button;
		// Buttons b1 to b8 get indexes 1 to 8; ButtonClickListener turns index 8 into the search
		// action.
		for(int i=1;i<numButton+1;i++){
			button = (LinearLayout) rootView.findViewById(getResources().getIdentifier("b"+i, "id", getActivity().getPackageName()));
			button.setOnClickListener(new ButtonClickListener(this, i, rootView));
		}

		int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
		TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableLayout.LayoutParams.WRAP_CONTENT);
		// Each row gets top and bottom margins of height/45 by integer division, e.g. 42 pixels on
		// a 1920-pixel display.
		trParams.setMargins(0, height/45, 0, height/45);
		TableRow tr;
		// numButton/2 gives 4 rows, tableRow1 to tableRow4.
		for(int i=1;i<numButton/2+1;i++){
			tr = (TableRow) rootView.findViewById(getResources().getIdentifier("tableRow"+i, "id", getActivity().getPackageName()));
			tr.setLayoutParams(trParams);
		}

		return rootView;
	}    

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		for (int i=0;i<pageCount;i++){
			pool.add(i); //添加值入池
		}
		for(int i=0;i<pageCount;i++){
			// Draws without replacement: with pool [0,1,2,3,4] and n = 2, shuffledOrder[0] becomes
			// 2 and the pool shrinks to [0,1,3,4], so each of 0 to 4 appears once.
			int n = random.nextInt(pool.size());
			shuffledOrder[i] = (Integer)pool.get(n);
			pool.remove(n);// 移出已随机到的值
		}
		// After a rotation the pages come back with the pictures they had, so their order stays.
		if (savedInstanceState != null) {
			shuffledOrder = savedInstanceState.getIntArray("shuffledOrder");
		}

		setHasOptionsMenu(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onCreate can restore the same order after the fragment is rebuilt.
		outState.putIntArray("shuffledOrder", shuffledOrder);
	}


}
