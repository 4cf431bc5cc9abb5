package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ZeroPoint {
    /**
     * Another separate (0, 0) object; equal values elsewhere do not make it the same instance.
     */
    public static final g origin = new g(0.0f, 0.0f);
}
