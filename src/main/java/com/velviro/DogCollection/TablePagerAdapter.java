/*
 * Feeds the home pager five TablePicFragment pages, tells each its picture through argument p =
 * shuffledOrder[position], and registers each page with the pager; e.g. shuffledOrder [3,0,4,1,2]
 * gives position 0 the value 3, which is shown as pic4.
 */
package com.velviro.DogCollection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TablePagerAdapter extends FragmentPagerAdapter {
	final MainTableFragment tableFragment;
	
	public TablePagerAdapter(MainTableFragment fragment, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.tableFragment = fragment;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment picFragment = new TablePicFragment(tableFragment);
	    Bundle args = new Bundle();
	    args.putInt("p", tableFragment.shuffledOrder[position]);
	    picFragment.setArguments(args);
	    return picFragment;
	}

	@Override
	public int getCount() {
		return tableFragment.pageCount;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// FragmentPagerAdapter reuses a fragment it already holds, so getItem runs only for pages
		// not yet created.
		Object item = super.instantiateItem(container, position);
	    tableFragment.pager.setObjectForPosition(item, position);
		return item;
	}
}
