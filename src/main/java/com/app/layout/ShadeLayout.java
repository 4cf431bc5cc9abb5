package com.app.layout;

import com.badlogic.gdx.math.Rectangle;

public final class ShadeLayout {
    /**
     * The box under the penguin's feet, relative to its base, that lands on platforms: it reaches
     * 10 below the base, so it overlaps a platform the penguin stands on.
     */
    public static final Rectangle HEALTH_BAR_RECT = new Rectangle(10.0f, -10.0f, 30.0f, 10.0f);
}
