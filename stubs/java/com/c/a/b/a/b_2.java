package com.c.a.b.a;

/** Universal Image Loader's failure type under its shortened name. */
public enum b_2 {
	IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
}
