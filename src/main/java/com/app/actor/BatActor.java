package com.app.actor;

import com.app.layout.ActorPositions;
import com.game.core.EnemyState;

/**
 * A bat flying at the penguin, faster than the world scrolls, drawn through EnemyState: 1 flying,
 * 2 dying.
 */
public final class BatActor extends Actor {
	public BatActor(float x, float y, float width, float height) {
		super(x, y, width, height, "Audio/Sound/Game/batdeath.ogg");
	}

	@Override
	public void update(float worldDelta) {
		super.update(worldDelta);
		if (!dead) bounds.x -= 2.0f;
	}

	@Override
	public void draw() {
		ActorPositions.BAT_POSITION.x = bounds.x;
		ActorPositions.BAT_POSITION.y = bounds.y;
		EnemyState.setEnemy(dead ? 2 : 1);
		EnemyState.enemyGroup.update();
	}
}
