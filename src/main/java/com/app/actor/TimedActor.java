package com.app.actor;

import com.app.layout.ActorPositions;
import com.game.core.WeaponState;

/**
 * A bubble that stays where it is put, drawn through WeaponState: 1 floating, 2 bursting.
 */
public final class TimedActor extends Actor {
	public TimedActor(float x, float y, float width, float height) {
		super(x, y, width, height, "Audio/Sound/Game/monsterhurt.ogg");
	}

	@Override
	public void draw() {
		ActorPositions.BUBBLE_POSITION.x = bounds.x;
		ActorPositions.BUBBLE_POSITION.y = bounds.y;
		WeaponState.setWeapon(dead ? 2 : 1);
		WeaponState.weaponGroup.update();
	}
}
