/*
 * Holds one reassignable start point, set to 0, 0 when the class loads.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class OriginHolder {
    public static Vector2 startPosition;
    static {
        OriginHolder.startPosition = new Vector2(0.0f, 0.0f);
    }
}
