package com.app.actor;

import com.app.layout.ActorPositions;
import com.game.core.BonusState;

/**
 * A lizard running between two limits, faster than a snake, drawn through BonusState: 1 going left,
 * 2 going right, 3 dying.
 */
public final class LizardActor extends Actor {
	public LizardActor(float x, float y, float width, float height, float leftLimit, float rightLimit) {
		super(x, y, width, height, "Audio/Sound/Game/lizarddeath.ogg");
		this.leftLimit = leftLimit;
		this.rightLimit = rightLimit;
	}

	@Override
	public void update(float worldDelta) {
		super.update(worldDelta);
		if (!dead) patrol(3.0f);
	}

	@Override
	public void draw() {
		ActorPositions.LIZARD_POSITION.x = bounds.x;
		ActorPositions.LIZARD_POSITION.y = bounds.y;
		BonusState.setBonus(dead ? 3 : movingRight ? 2 : 1);
		BonusState.bonusGroup.update();
	}
}
