/*
 * Supplies the four pages of the main pager and their titles. Pages 0 and 1 are plain new
 * fragments. Pages 2 and 3 are also published through static fields of HoloMainActivity, so other
 * code can reach the live list and detail fragments whether the pager built them through getItem
 * or restored them through instantiateItem. Titles for the first two pages come from string
 * resources upper-cased in the default locale. The last two are read from static strings on the
 * activity at each call.
 */
package com.velviro.DogCollection;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * Four fixed pages: getCount() must stay equal to the cases handled in getItem and getPageTitle.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
	final HoloMainActivity activity;

    public SectionsPagerAdapter(HoloMainActivity holoMainActivity, FragmentManager fm) {
        super(fm);
        this.activity = holoMainActivity;
    }

    @Override
	public Fragment getItem(int position) {
        // Positions outside 0 to 3 fall through and return null; getCount keeps the pager from
        // asking for them.
        Fragment fragment = null;
        switch (position) {
            case 0:
            	fragment = new AboutFragment();
                break;
            case 1:
                fragment = new MainTableFragment();
                break;
            case 2:
            	// The static field is assigned before returning, so
            	// HoloMainActivity.dogListFragment already points at the fragment the pager is
            	// about to attach.
            	HoloMainActivity.dogListFragment = new DogListFragment();
            	fragment = HoloMainActivity.dogListFragment;
                break;
            case 3:
            	HoloMainActivity.dogDetailFragment = new DogDetailFragment();
            	fragment = HoloMainActivity.dogDetailFragment;
                break;
        }
        return fragment;
    }

    @Override
	public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // After a rotation the restored fragments come back without getItem, so the static
        // references are set here too.
        if (position == 2) {
            HoloMainActivity.dogListFragment = (DogListFragment) item;
        } else if (position == 3) {
            HoloMainActivity.dogDetailFragment = (DogDetailFragment) item;
        }
        return item;
    }

	@Override
	public CharSequence getPageTitle(int position) {
        // Upper-casing follows the default locale's rules; for example, a Turkish locale maps i to
        // a dotted capital İ rather than I.
        Locale l = Locale.getDefault();
        String title = null;
        switch (position) {
            case 0:
                title = activity.getString(R.string.title_section1).toUpperCase(l);
                break;
            case 1:
                title = activity.getString(R.string.title_section2).toUpperCase(l);
                break;
            case 2:
                // Returned as stored, without upper-casing, and null if the static field has not
                // been set yet.
                title = HoloMainActivity.listTitle;
                break;
            case 3:
                title = HoloMainActivity.detailTitle;
                break;
        }
        return title;
    }

    @Override
	public int getCount() {
        return 4;
    }
}
