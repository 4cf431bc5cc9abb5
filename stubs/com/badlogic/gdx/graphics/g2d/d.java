package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.n;

/**
 * Stand-in for the obfuscated libGDX sprite batch the game calls by this name, handing on to
 * {@link SpriteBatch}. {@code c()} dims what is drawn next and {@code a(n)} sets the colour back.
 */
public class d extends SpriteBatch {
	public void a(g texture, float x, float y) {
		draw(texture.texture, x, y);
	}

	public void a(g texture, float x, float y, float width, float height, int srcX, int srcY, int srcWidth, int srcHeight) {
		draw(texture.texture, x, y, width, height, srcX, srcY, srcWidth, srcHeight, false, false);
	}

	public void a(g texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX, boolean flipY) {
		draw(texture.texture, x, y, originX, originY, width, height, scaleX, scaleY, rotation, srcX, srcY, srcWidth,
				srcHeight, flipX, flipY);
	}

	public void a(e region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	public void a(n colour) {
		setColor(colour.color);
	}

	public void c() {
		setColor(0.45f, 0.45f, 0.45f, 1f);
	}
}
