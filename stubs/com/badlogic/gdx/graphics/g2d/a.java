package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g;

/**
 * Stand-in for the obfuscated libGDX atlas region the game calls by this name, handing on to
 * {@link TextureAtlas.AtlasRegion}: {@code c} and {@code d} are the offsets, {@code e} the packed width.
 */
public class a extends e {
	public float c;
	public float d;
	public int e;

	public a(TextureAtlas.AtlasRegion region, g page) {
		super(region, page);
		this.c = region.offsetX;
		this.d = region.offsetY;
		this.e = region.packedWidth;
	}
}
