package com.c.a.b;

/**
 * Runs the failure callback. The image resource is set only when c.c_3.c() is true, and c.d_3.a is
 * always called.
 */
class p implements Runnable {

	final n c;
	final com.c.a.b.a.b_2 a;
	final Throwable b;

	p(n request, com.c.a.b.a.b_2 source, Throwable error) {
		this.c = request;
		this.a = source;
		this.b = error;
	}

	@Override
	public void run() {
		if (c.c_3.c()) {
			c.b.setImageResource(c.c_3.i());
		}
		c.d_3.a(c.a, c.b, new com.c.a.b.a.a_2(a, b));
	}
}
