/*
 * Holds a loaded flag, an origin Vector2 and an EffectRenderer in static fields.
 */
package com.game.core;

import com.badlogic.gdx.math.Vector2;
import com.app.effect.EffectRenderer;

public final class SceneHolder {

    public static boolean loaded;

    public static Vector2 origin;
    public static EffectRenderer screen;

}
