package com.app.layout;

import com.badlogic.gdx.a.g;

public final class MenuOffsets {
    public static final g menuOrigin = new g(0.0f, 0.0f);
    /**
     * Shares its first value, -70, with PenguinOffsets.penguinHeadOffset, but the two are separate
     * objects.
     */
    public static final g menuOffset = new g(-70.0f, -15.0f);
}
