package com.fima.cardsui.objects;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CardsUI's card stack: an optional title card, then its cards. */
public class CardStack {
	private final List<Card> cards = new ArrayList<Card>();
	private String title;

	/** The title card's text. */
	public void setTitle(String titleText) {
		title = titleText;
	}

	public void add(Card card) {
		cards.add(card);
	}

	/** Builds the stack's view. */
	public View getView(Context context) {
		LinearLayout stack = new LinearLayout(context);
		stack.setOrientation(LinearLayout.VERTICAL);
		if (title != null) {
			TextView titleCard = new TextView(context);
			titleCard.setText(title);
			titleCard.setPadding(16, 16, 16, 16);
			stack.addView(titleCard);
		}
		for (Card card : cards) {
			View view = card.getCardContent(context);
			view.setOnClickListener(card.listener);
			stack.addView(view);
		}
		return stack;
	}
}
