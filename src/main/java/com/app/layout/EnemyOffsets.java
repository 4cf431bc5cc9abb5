/*
 * Holds a zero origin and five offset vectors.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class EnemyOffsets {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);

    /**
     * upOffset, downOffset and leftOffset hold the same 0 and 50 but are three separate objects,
     * so == between them is false and changing one leaves the others as they are.
     */
    public static final Vector2 upOffset = new Vector2(0.0f, 50.0f);
    public static final Vector2 downOffset = new Vector2(0.0f, 50.0f);
    public static final Vector2 zeroOffset = new Vector2(0.0f, 0.0f);
    public static final Vector2 leftOffset = new Vector2(0.0f, 50.0f);
    public static final Vector2 rightOffset = new Vector2(-80.0f, 30.0f);
}
