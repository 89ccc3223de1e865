package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the support library's PagerAdapter under its shortened names. */
public abstract class x extends PagerAdapter {

	/** getCount */
	public abstract int b();

	/** instantiateItem */
	public abstract Object a(ViewGroup container, int position);

	/** destroyItem */
	public abstract void a(ViewGroup container, int position, Object object);

	/** isViewFromObject */
	public abstract boolean a(View view, Object object);

	/** saveState */
	public Parcelable a() {
		return null;
	}

	/** restoreState */
	public void a(Parcelable state, ClassLoader loader) {
	}

	/** getPageTitle */
	public CharSequence c(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return a(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		a(container, position, object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return a(view, object);
	}

	@Override
	public Parcelable saveState() {
		return a();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		a(state, loader);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return c(position);
	}
}
