/*
 * Holds a zero origin and two vectors whose first values are opposite, 120 and -120, with second
 * values 20 and 0.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class JumpOffsets {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);
    public static final Vector2 jumpVelocity = new Vector2(120.0f, 20.0f);
    public static final Vector2 fallVelocity = new Vector2(-120.0f, 0.0f);
}
