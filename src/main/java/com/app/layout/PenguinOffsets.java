/*
 * Four penguin part offsets; only the head moves, by -70 across and -8 up, while body, foot and
 * wing stay at zero.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class PenguinOffsets {
    public static final Vector2 penguinHeadOffset = new Vector2(-70.0f, -8.0f);
    public static final Vector2 penguinBodyOffset = new Vector2(0.0f, 0.0f);
    public static final Vector2 penguinFootOffset = new Vector2(0.0f, 0.0f);
    public static final Vector2 penguinWingOffset = new Vector2(0.0f, 0.0f);
}
