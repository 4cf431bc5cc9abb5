/*
 * Builds obstacle actors by type and tracks how much scrolling remains before the next spawn.
 * createObstacle places each actor relative to spawnX, groundY and the gap bounds, and gives the
 * patrolling types a left and a right limit. advanceSpawnDistance counts spawnDistance down by
 * each world delta, and increaseSpawnDistance raises it.
 */
package com.game.core;

import com.app.actor.Actor;
import com.app.actor.BatActor;
import com.app.actor.FrogActor;
import com.app.actor.LizardActor;
import com.app.actor.SnakeActor;
import com.app.actor.TimedActor;
import com.app.draw.Viewport;
import com.app.layout.ActorLayout;

public final class ObstacleSpawner {

	public static Actor createObstacle(int type, float spawnX, float groundY,
			float gapLeft, float gapRight) {
		float x;
		float y;
		float w;
		float h;
		Actor actor = null;
		switch (type) {
			// Type 0 ends at spawnX, while the default case starts at spawnX; both build a
			// TimedActor.
			case 0:
				x = spawnX - ActorLayout.BUBBLE_SIZE.x;
				y = groundY;
				w = ActorLayout.BUBBLE_SIZE.x;
				h = ActorLayout.BUBBLE_SIZE.y;
				actor = new TimedActor(x, y, w, h);
				break;
			case 1:
				// Keeps the frog's right edge inside the gap. For example, spawnX 480, width 40
				// and gapRight 500 give x = 460.
				x = spawnX + ActorLayout.FROG_SIZE.x > gapRight ? gapRight
						- ActorLayout.FROG_SIZE.x : spawnX;
				y = groundY + ActorLayout.GROUND_OFFSET.y;
				w = ActorLayout.FROG_SIZE.x;
				h = ActorLayout.FROG_SIZE.y;
				actor = new FrogActor(x, y, w, h);
				break;
			case 2:
				// Trace with gapLeft 0, gapRight 400 and spawnX 50: leftGap is -50, so rightBase
				// becomes 50, and rightGap is 250, so gapRight becomes 50 + 150 = 200. The range 0
				// to 200 keeps its 200 width while shifting away from the near edge.
				if (gapRight - gapLeft > 200.0f) {
					// Narrow the patrol range to 100 on each side of the spawn point
					float leftGap = spawnX - gapLeft - 100;
					float rightGap = gapRight - spawnX - 100;
					float rightBase = 0;
					if (leftGap < 0) {
						rightBase -= leftGap;
					} else {
						gapLeft += leftGap;
					}
					if (rightGap < 0) {
						gapLeft += rightGap;
					} else {
						gapRight = rightBase + (gapRight - rightGap);
					}
					// The right limit is gapRight minus the snake width, so the snake's right edge
					// stops at gapRight.
					x = gapRight - ActorLayout.SNAKE_SIZE.x;
				} else {
					x = gapRight - ActorLayout.SNAKE_SIZE.x;
				}
				y = groundY;
				w = ActorLayout.SNAKE_SIZE.x;
				h = ActorLayout.SNAKE_SIZE.y;
				// The snake starts at spawnX on groundY, patrolling between gapLeft and x.
				actor = new SnakeActor(spawnX, groundY, w, h, gapLeft, x);
				break;
			case 3:
				// Works like the snake case with a 300-wide threshold and a margin of 150 on each
				// side; the lizard is then raised by GROUND_OFFSET.
				if (gapRight - gapLeft > 300.0f) {
					// Narrow the patrol range to 150 on each side of the spawn point
					float leftGap = spawnX - gapLeft - 150;
					float rightGap = gapRight - spawnX - 150;
					float rightBase = 0;
					if (leftGap < 0) {
						rightBase -= leftGap;
					} else {
						gapLeft += leftGap;
					}
					if (rightGap < 0) {
						gapLeft += rightGap;
					} else {
						gapRight = rightBase + (gapRight - rightGap);
					}
					x = gapRight - ActorLayout.LIZARD_SIZE.x;
				} else {
					x = gapRight - ActorLayout.LIZARD_SIZE.x;
				}
				y = groundY + ActorLayout.GROUND_OFFSET.y;
				w = ActorLayout.LIZARD_SIZE.x;
				h = ActorLayout.LIZARD_SIZE.y;
				actor = new LizardActor(spawnX, y, w, h, gapLeft, x);
				break;
			case 4:
				int randomAltitude = 0;// 飞行高度?
				int roll = Math.abs(Viewport.random.nextInt() % 100);
				// The bat flies either 30 or 130 above the ground, each with a 50% chance.
				if (roll < 50) { // 50%
					randomAltitude = 30;
				} else if (roll < 100) { // 50%
					randomAltitude = 130;
				}
				x = spawnX;
				y = groundY + randomAltitude;
				w = ActorLayout.BAT_SIZE.x;
				h = ActorLayout.BAT_SIZE.y;
				actor = new BatActor(x, y, w, h);
				break;
			default:
				x = spawnX;
				y = groundY;
				w = ActorLayout.BUBBLE_SIZE.x;
				h = ActorLayout.BUBBLE_SIZE.y;
				actor = new TimedActor(x, y, w, h);
		}
		return actor;
	}

	/**
	 * Shared countdown; advanceSpawnDistance lowers it and increaseSpawnDistance raises it.
	 */
	public static float spawnDistance = 0.0f;

	public static void resetSpawnDistance() {
		spawnDistance = 0.0f;
	}

	public static void advanceSpawnDistance(float worldDelta) {
		spawnDistance -= worldDelta;
	}

	/**
	 * Adds 5000, 6000, 7000 or 8000, each with a 25% chance.
	 */
	public static void increaseSpawnDistance() {
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		if (roll < 25) {
			spawnDistance += 5000.0f;
		} else if (roll < 50) {
			spawnDistance += 6000.0f;
		} else if (roll < 75) {
			spawnDistance += 7000.0f;
		} else if (roll < 100) {
			spawnDistance += 8000.0f;
		}
	}

	/**
	 * Returns 1 to 4, each with a 25% chance, which matches createObstacle's frog, snake, lizard
	 * and bat cases.
	 */
	public static int pickRandomKind() {
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		int kind = 0;
		if (roll < 25) {
			kind = 1;
		} else if (roll < 50) {
			kind = 2;
		} else if (roll < 75) {
			kind = 3;
		} else if (roll < 100) {
			kind = 4;
		}
		return kind;
	}
}
