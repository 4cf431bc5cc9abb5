/*
 * Holds the music effect group and a flag for whether music is on.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class MusicState {
	public static EffectRenderer musicGroup;
	public static boolean musicOn;
}
