/*
 * Holds a global paused flag, an EffectRenderer and a Rectangle in static fields.
 */
package com.game.core;

import com.badlogic.gdx.math.Rectangle;
import com.app.effect.EffectRenderer;

public final class FontFlags {

    public static boolean paused;

    public static EffectRenderer font;
    public static Rectangle position;

}
