/*
 * Holds the shared overlay effect group, which AssetUnloader clears and nulls.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class OverlayLayer {
	public static EffectRenderer overlayGroup;
}
