package com.app.sprite;

import com.badlogic.gdx.math.Rectangle;

/**
 * A platform of a run: index picks its "Platform" region and tint is its box, 65 high, so the
 * penguin stands at tint.y + 65.
 */
public final class ShadowSprite {
	public int index = 0;
	public Rectangle tint = null;

	public ShadowSprite(int index, float x, float y, float width) {
		this.index = index;
		this.tint = new Rectangle(x, y, width, 65.0f);
	}
}
