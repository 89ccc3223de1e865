package com.fima.cardsui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fima.cardsui.a.d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CardsUI's card view: a scrolling column of card stacks. */
public class CardUI extends ScrollView {
	private final List<d> stacks = new ArrayList<d>();
	private final LinearLayout column;

	public CardUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		addView(column);
	}

	/** Removes all cards. */
	public void b() {
		stacks.clear();
		column.removeAllViews();
	}

	/** Adds a stack and shows it at once. */
	public void a(d stack) {
		stacks.add(stack);
		column.addView(stack.a(getContext()));
	}

	/** Redraws every stack. */
	public void a() {
		column.removeAllViews();
		for (d stack : stacks) {
			column.addView(stack.a(getContext()));
		}
	}
}
