package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g;

/**
 * Stand-in for the obfuscated libGDX texture region the game calls by this name, handing on to
 * {@link TextureRegion}.
 */
public class e extends TextureRegion {
	private final g page;

	public e(TextureRegion region, g page) {
		super(region);
		this.page = page;
	}

	/** The texture the region lies on. */
	public g a() {
		return page;
	}

	/** Region x on its texture. */
	public int b() {
		return getRegionX();
	}

	/** Region y on its texture. */
	public int c() {
		return getRegionY();
	}

	/** Region width. */
	public int d() {
		return getRegionWidth();
	}

	/** Region height. */
	public int e() {
		return getRegionHeight();
	}
}
