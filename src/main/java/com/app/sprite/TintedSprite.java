package com.app.sprite;

import com.badlogic.gdx.math.Rectangle;

/**
 * A pickup of a run: index picks its "Props" region and what GameWorld.updateGame does on contact,
 * tint is its box.
 */
public final class TintedSprite {
	public int index = 0;
	public Rectangle tint = null;

	public TintedSprite(int index, float x, float y, float width, float height) {
		this.index = index;
		this.tint = new Rectangle(x, y, width, height);
	}
}
