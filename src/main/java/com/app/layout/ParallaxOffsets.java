/*
 * Three reassignable cloud offsets on one line, spaced 426 apart: 187 - (-239) = 426 and 613 - 187
 * = 426.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ParallaxOffsets {
    public static Vector2 cloudOffsetLeft = new Vector2(-239.0f, 0.0f);
    public static Vector2 cloudOffsetMiddle = new Vector2(187.0f, 0.0f);
    public static Vector2 cloudOffsetRight = new Vector2(613.0f, 0.0f);
}
