package com.c.a.b.a;

/**
 * 描    述：ImageView异步加载失败实体类
 *
 */
public class a_2 {

	private final b_2 a;
	@SuppressWarnings("unused")
	private final Throwable b;

	public a_2(b_2 source, Throwable error) {
		this.a = source;
		this.b = error;
	}

	/**
	 * Only the source can be read back; the stored error is never returned.
	 */
	public b_2 a() {
		return a;
	}
}
