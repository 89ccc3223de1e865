package com.a.a;

/** Stand-in for JazzyViewPager's transition effects: the two the app uses. */
public enum c {
	Stack, Tablet
}
