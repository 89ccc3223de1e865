package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * Stand-in for JazzyViewPager: a ViewPager that moves its recorded pages while a swipe runs.
 * Tablet turns both pages about their vertical axis; Stack keeps the incoming page in place under
 * the outgoing one.
 */
public class JazzyViewPager extends ViewPager {
	/** The transition effects: the two the app uses. */
	public enum TransitionEffect {
		/**
		 * The library offers more effects, such as Standard, CubeIn and Accordion; this stub has
		 * only these two.
		 */
		Stack, Tablet
	}

	private static final float TABLET_ANGLE = 30f;
	private final SparseArray<Object> pages = new SparseArray<Object>();
	private TransitionEffect effect;

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect transitionEffect) {
		effect = transitionEffect;
	}

	/** Records the page object (a view or a fragment) of a position. */
	public void setObjectForPosition(Object page, int position) {
		pages.put(position, page);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		super.onPageScrolled(position, offset, offsetPixels);
		for (int i = 0; i < pages.size(); i++) {
			View page = view(pages.valueAt(i));
			if (page != null) {
				page.setRotationY(0);
				page.setTranslationX(0);
				page.setTranslationZ(0);
			}
		}
		View left = view(pages.get(position));
		View right = view(pages.get(position + 1));
		if (offset <= 0 || left == null || right == null) {
			return;
		}
		if (effect == TransitionEffect.Tablet) {
			left.setPivotX(left.getWidth());
			left.setPivotY(left.getHeight() / 2f);
			left.setRotationY(TABLET_ANGLE * offset);
			right.setPivotX(0);
			right.setPivotY(right.getHeight() / 2f);
			right.setRotationY(-TABLET_ANGLE * (1 - offset));
		} else if (effect == TransitionEffect.Stack) {
			right.setTranslationX(-(getWidth() + getPageMargin()) * (1 - offset));
			left.setTranslationZ(1);
		}
	}

	private static View view(Object page) {
		return page instanceof Fragment ? ((Fragment) page).getView() : (View) page;
	}
}
