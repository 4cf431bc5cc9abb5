/*
 * Holds a zero start vector and a drift of -100 across and 20 up.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class CloudOffsets {
    public static final Vector2 cloudStart = new Vector2(0.0f, 0.0f);
    public static final Vector2 cloudDrift = new Vector2(-100.0f, 20.0f);
}
