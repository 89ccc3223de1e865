package com.velviro.DogCollection;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import java.util.Locale;

/**
 * Four fixed pages: b() must stay equal to the cases handled in a(int) and c(int).
 */
public class SectionsPagerAdapter extends android.support.v4.app.t {
	final HoloMainActivity activity;

    public SectionsPagerAdapter(HoloMainActivity holoMainActivity, android.support.v4.app.n fm) {
        super(fm);
        this.activity = holoMainActivity;
    }

    /**
     * Builds a new fragment on every call. Positions 2 and 3 also overwrite HoloMainActivity's
     * static references. Any other position returns null.
     */
    @Override
	public Fragment a(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
            	fragment = new AboutFragment();
                break;
            case 1:
                fragment = new MainTableFragment();
                break;
            case 2:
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
	public Object a(ViewGroup container, int position) {
        Object item = super.a(container, position);
        // After a rotation the restored fragments come back without a(int), so the static
        // references are set here too.
        if (position == 2) {
            HoloMainActivity.dogListFragment = (DogListFragment) item;
        } else if (position == 3) {
            HoloMainActivity.dogDetailFragment = (DogDetailFragment) item;
        }
        return item;
    }

	/**
	 * Positions 0 and 1 are upper-cased in the default locale. Positions 2 and 3 return the stored
	 * titles unchanged, possibly null.
	 */
	@Override
	public CharSequence c(int position) {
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
                title = HoloMainActivity.listTitle;
                break;
            case 3:
                title = HoloMainActivity.detailTitle;
                break;
        }
        return title;
    }

    @Override
	public int b() {
        return 4;
    }
}
