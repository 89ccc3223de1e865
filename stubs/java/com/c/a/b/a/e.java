package com.c.a.b.a;

/** Universal Image Loader's image scale type under its shortened name. */
public enum e {
	IN_SAMPLE_POWER_OF_2
}
