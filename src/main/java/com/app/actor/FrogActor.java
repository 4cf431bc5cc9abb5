package com.app.actor;

import com.app.layout.ActorPositions;
import com.game.core.FrogState;

/**
 * A frog sitting on a platform, drawn through FrogState: 1 alive, 2 dying.
 */
public final class FrogActor extends Actor {
	public FrogActor(float x, float y, float width, float height) {
		super(x, y, width, height, "Audio/Sound/Game/frogdeath.ogg");
	}

	@Override
	public void draw() {
		ActorPositions.FROG_POSITION.x = bounds.x;
		ActorPositions.FROG_POSITION.y = bounds.y;
		FrogState.setFrog(dead ? 2 : 1);
		FrogState.frogGroup.update();
	}
}
