package com.badlogic.gdx.a;

/**
 * Stand-in for the obfuscated libGDX rectangle the game calls by this name: {@code a} x, {@code b} y,
 * {@code c} width, {@code d} height.
 */
public class b {
	public float a;
	public float b;
	public float c;
	public float d;

	public b() {
	}

	public b(float x, float y, float width, float height) {
		this.a = x;
		this.b = y;
		this.c = width;
		this.d = height;
	}

	public b(b other) {
		this(other.a, other.b, other.c, other.d);
	}
}
