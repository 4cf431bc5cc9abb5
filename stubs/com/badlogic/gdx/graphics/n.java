package com.badlogic.gdx.graphics;

/**
 * Stand-in for the obfuscated libGDX draw colour the game calls by this name, handing on to
 * {@link Color}: {@code a} is plain white, the batch's default.
 */
public final class n {
	public static final n a = new n(Color.WHITE);

	public final Color color;

	private n(Color color) {
		this.color = color;
	}
}
