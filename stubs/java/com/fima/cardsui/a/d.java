package com.fima.cardsui.a;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CardsUI's card stack: an optional title card, then its cards. */
public class d {
	private final List<b_2> cards = new ArrayList<b_2>();
	private String title;

	/** The title card's text. */
	public void a(String titleText) {
		title = titleText;
	}

	public void a(b_2 card) {
		cards.add(card);
	}

	/** Builds the stack's view. */
	public View a(Context context) {
		LinearLayout stack = new LinearLayout(context);
		stack.setOrientation(LinearLayout.VERTICAL);
		if (title != null) {
			TextView titleCard = new TextView(context);
			titleCard.setText(title);
			titleCard.setPadding(16, 16, 16, 16);
			stack.addView(titleCard);
		}
		for (b_2 card : cards) {
			View view = card.a(context);
			view.setOnClickListener(card.listener);
			stack.addView(view);
		}
		return stack;
	}
}
