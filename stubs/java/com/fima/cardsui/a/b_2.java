package com.fima.cardsui.a;

import android.content.Context;
import android.view.View;

/** Stand-in for CardsUI's card: a title, content the subclass builds, and a click listener. */
public abstract class b_2 {
	protected String e_3;
	View.OnClickListener listener;

	public b_2(String title) {
		e_3 = title;
	}

	/** Builds the card's content. */
	public abstract View a(Context context);

	public void a(View.OnClickListener onClickListener) {
		listener = onClickListener;
	}
}
