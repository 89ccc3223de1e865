package com.fima.cardsui.objects;

import android.content.Context;
import android.view.View;

/** Stand-in for CardsUI's card: a title, content the subclass builds, and a click listener. */
public abstract class Card {
	protected String title;
	View.OnClickListener listener;

	public Card(String title) {
		this.title = title;
	}

	/** Builds the card's content. */
	public abstract View getCardContent(Context context);

	public void setOnClickListener(View.OnClickListener onClickListener) {
		listener = onClickListener;
	}
}
