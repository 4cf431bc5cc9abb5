/*
 * Holds a zero menu origin and an offset of -70 across and -15 up.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class MenuOffsets {
    public static final Vector2 menuOrigin = new Vector2(0.0f, 0.0f);
    public static final Vector2 menuOffset = new Vector2(-70.0f, -15.0f);
}
