package com.fima.cardsui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fima.cardsui.objects.CardStack;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CardsUI's card view: a scrolling column of card stacks. */
public class CardUI extends ScrollView {
	private final List<CardStack> stacks = new ArrayList<CardStack>();
	private final LinearLayout column;

	public CardUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		addView(column);
	}

	/** Removes all cards. */
	public void clearCards() {
		stacks.clear();
		column.removeAllViews();
	}

	/** Adds a stack and shows it at once. */
	public void addStack(CardStack stack) {
		stacks.add(stack);
		column.addView(stack.getView(getContext()));
	}

	/** Redraws every stack. */
	public void refresh() {
		column.removeAllViews();
		for (CardStack stack : stacks) {
			column.addView(stack.getView(getContext()));
		}
	}
}
