package com.c.a.b.a;

/** Universal Image Loader's task queue order under its shortened name. */
public enum j {
	LIFO
}
