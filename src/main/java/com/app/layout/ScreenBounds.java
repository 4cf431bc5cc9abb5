/*
 * A zero origin and an 800 by 480 screen size, also exposed under extra names that share those
 * same objects.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ScreenBounds {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);
    private static Vector2 screenSize = new Vector2(800.0f, 480.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 LOADING_POSITION = origin;
    /**
     * This and LOADING_POSITION are the same object as origin, so moving one moves all three;
     * origin must stay declared above them, or they would read null.
     */
    public static final Vector2 LEFT_BG_POSITION = origin;
    public static final Vector2 LEFT_BG_SIZE = screenSize;
}
