package android.support.v4.view;

/** Stand-in for the support library's page change listener under its shortened names. */
public interface bj extends ViewPager.OnPageChangeListener {

	/** onPageScrolled */
	void a(int position, float positionOffset, int positionOffsetPixels);

	/** onPageSelected */
	void a(int position);

	/** onPageScrollStateChanged */
	void b(int state);

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	@Override
	default void onPageSelected(int position) {
		a(position);
	}

	@Override
	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
