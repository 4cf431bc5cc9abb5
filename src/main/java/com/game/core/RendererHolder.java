/*
 * Holds one EffectRenderer in a static field; PenguinController.playWeaponSound starts all of its
 * effects.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class RendererHolder {

    public static EffectRenderer renderer;

}
