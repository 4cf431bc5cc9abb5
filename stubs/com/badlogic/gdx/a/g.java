package com.badlogic.gdx.a;

/**
 * Stand-in for the obfuscated libGDX 2D vector the game calls by this name: {@code a} is x, {@code b} is y.
 */
public class g {
	public float a;
	public float b;

	public g() {
	}

	public g(float x, float y) {
		this.a = x;
		this.b = y;
	}

	/** A copy of this vector. */
	public g a() {
		return new g(a, b);
	}

	/** A copy of this vector, as the layout constants are read. */
	public g get() {
		return a();
	}
}
