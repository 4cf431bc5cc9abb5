/*
 * Holds the shared menu effect group, which AssetUnloader clears and nulls.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class MenuLayer {
	public static EffectRenderer menuGroup;
}
