package com.app.actor;

import com.badlogic.gdx.math.Rectangle;
import com.engine.ui.asset.AudioPlayer;

/**
 * An enemy of a run. bounds is its box in world coordinates; hurt marks an enemy that already cost
 * a life or is targeted by a throw, dead one that is killed. Each kind draws through its own
 * animation group, so one of a kind is on screen at a time.
 */
public abstract class Actor {
	public Rectangle bounds = null;
	public boolean dead = false;
	public boolean hurt = false;
	private String deathSound = null;
	/**
	 * The patrol range of walking kinds, scrolled with the world.
	 */
	protected float leftLimit = 0;
	protected float rightLimit = 0;
	protected boolean movingRight = false;

	public Actor(float x, float y, float width, float height, String deathSound) {
		this.bounds = new Rectangle(x, y, width, height);
		this.deathSound = deathSound;
	}

	/**
	 * The world scrolls left by worldDelta this frame, and the actor with it.
	 */
	public void update(float worldDelta) {
		bounds.x -= worldDelta;
		leftLimit -= worldDelta;
		rightLimit -= worldDelta;
	}

	/**
	 * Walks step to one limit, then turns back to the other.
	 */
	protected void patrol(float step) {
		bounds.x += movingRight ? step : -step;
		if (bounds.x <= leftLimit) {
			bounds.x = leftLimit;
			movingRight = true;
		} else if (bounds.x >= rightLimit) {
			bounds.x = rightLimit;
			movingRight = false;
		}
	}

	public abstract void draw();

	/**
	 * Plays the death sound; the next draw shows the death animation.
	 */
	public void kill() {
		dead = true;
		AudioPlayer.play(deathSound);
	}
}
