package com.app.layout;

import com.badlogic.gdx.a.g;

public final class JumpOffsets {
    public static final g origin = new g(0.0f, 0.0f);
    public static final g jumpVelocity = new g(120.0f, 20.0f);
    /**
     * The first value negates jumpVelocity's (120 vs -120); the second is 0, not 20.
     */
    public static final g fallVelocity = new g(-120.0f, 0.0f);
}
