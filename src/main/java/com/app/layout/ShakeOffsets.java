/*
 * Holds a zero origin and a shake offset of -80 across and -3 up.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ShakeOffsets {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);
    public static final Vector2 shakeOffset = new Vector2(-80.0f, -3.0f);
}
