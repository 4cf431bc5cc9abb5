/*
 * Holds the pause effect group and a paused flag.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class PauseFlags {
	public static EffectRenderer pauseGroup;
	public static boolean paused;
}
