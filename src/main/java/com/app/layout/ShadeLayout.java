package com.app.layout;

import com.badlogic.gdx.a.b;

public final class ShadeLayout {
    /**
     * The box under the penguin's feet, relative to its base, that lands on platforms: it reaches
     * 10 below the base, so it overlaps a platform the penguin stands on.
     */
    public static final b HEALTH_BAR_RECT = new b(10.0f, -10.0f, 30.0f, 10.0f);
}
