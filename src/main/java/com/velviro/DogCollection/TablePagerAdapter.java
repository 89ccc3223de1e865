package com.velviro.DogCollection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

/**
 * Fixed pageCount pages, each showing the picture chosen by shuffledOrder for its position.
 */
public class TablePagerAdapter extends android.support.v4.app.t {
	final MainTableFragment tableFragment;
	
	public TablePagerAdapter(MainTableFragment fragment, android.support.v4.app.n fragmentManager) {
		super(fragmentManager);
		this.tableFragment = fragment;
	}

	@Override
	public Fragment a(int position) {
		Fragment picFragment = new TablePicFragment(tableFragment);
	    Bundle args = new Bundle();
	    // For example, shuffledOrder {3,0,4,1,2} puts pic4 first.
	    args.putInt("p", tableFragment.shuffledOrder[position]);
	    picFragment.b(args);
	    return picFragment;
	}

	@Override
	public int b() {
		return tableFragment.pageCount;
	}
	
	@Override
	public Object a(ViewGroup container, int position) {
		Object item = super.a(container, position);
	    // Runs after super creates or reuses the page fragment.
	    tableFragment.pager.a(item, position);
		return item;
	}
}
