package com.app.layout;

import com.badlogic.gdx.a.g;

public final class FooterOrigin {
    /**
     * Equal to other (0, 0) constants here but a distinct object, so == compares false.
     */
    public static final g origin = new g(0.0f, 0.0f);
}
