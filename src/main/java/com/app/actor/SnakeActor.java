/*
 * A walking enemy that scrolls with the world and paces 1.5 per frame between its limits; each
 * draw moves the shared snake position to its box and picks the StageState animation before that
 * group updates.
 */
package com.app.actor;

import com.app.layout.ActorPositions;
import com.game.core.StageState;

/**
 * A snake crawling between two limits, drawn through StageState: 1 going left, 2 going right, 3
 * dying.
 */
public final class SnakeActor extends Actor {
	public SnakeActor(float x, float y, float width, float height, float leftLimit, float rightLimit) {
		super(x, y, width, height, "Audio/Sound/Game/snakedeath.ogg");
		this.leftLimit = leftLimit;
		this.rightLimit = rightLimit;
	}

	@Override
	public void update(float worldDelta) {
		super.update(worldDelta);
		// A dead snake stops pacing and only scrolls with the world.
		if (!dead) patrol(1.5f);
	}

	@Override
	public void draw() {
		ActorPositions.SNAKE_POSITION.x = bounds.x;
		ActorPositions.SNAKE_POSITION.y = bounds.y;
		StageState.setStage(dead ? 3 : movingRight ? 2 : 1);
		StageState.stageGroup.update();
	}
}
