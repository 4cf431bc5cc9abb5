/*
 * Shared world effect group, target id and target offset, all set by ModeController.applyMode.
 */
package com.game.core;

import com.badlogic.gdx.math.Vector2;
import com.app.effect.EffectRenderer;

public final class WorldState {
	public static EffectRenderer worldGroup;
	public static int worldState;
	public static Vector2 currentTarget;
}
