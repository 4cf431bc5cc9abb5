/*
 * Holds a 300 by 400 background size placed at the origin.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class CameraPositions {
    public static final Vector2 PAUSE_BG_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 PAUSE_BG_SIZE = new Vector2(300.0f, 400.0f);
}
