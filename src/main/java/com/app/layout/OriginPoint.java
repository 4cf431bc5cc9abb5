package com.app.layout;

import com.badlogic.gdx.a.g;

public final class OriginPoint {
    /**
     * One of several (0, 0) constants in this package, each a separate object.
     */
    public static final g originPoint = new g(0.0f, 0.0f);
}
