/*
 * A zero origin and an 800 by 480 view size, also exposed under names that alias those objects.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ViewPorts {
    public static final Vector2 origin = new Vector2(0.0f, 0.0f);
    private static Vector2 viewSize = new Vector2(800.0f, 480.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 LOGO_POSITION = origin;
    /**
     * LOGO_POSITION, this and origin are one object, and RIGHT_BG_SIZE is viewSize itself, so a
     * set on any alias changes it for every reader.
     */
    public static final Vector2 RIGHT_BG_POSITION = origin;
    public static final Vector2 RIGHT_BG_SIZE = viewSize;
}
