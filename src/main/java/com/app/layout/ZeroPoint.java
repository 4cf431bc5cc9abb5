/*
 * Holds one shared vector at 0, 0 named origin.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ZeroPoint {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);
}
