/*
 * Holds one shared vector at 0, 0.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class OriginPoint {
    public static final Vector2 originPoint = new Vector2(0.0f, 0.0f);
}
