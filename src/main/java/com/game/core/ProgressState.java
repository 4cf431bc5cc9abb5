/*
 * Holds the progress group and mode, which ModeController.applyMode compares and sets.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class ProgressState {
	public static EffectRenderer progressGroup;
	public static int progress;
}
