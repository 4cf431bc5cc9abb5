package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ShakeOffsets {
    public static final g origin = new g(0.0f, 0.0f);
    /**
     * Shares -80 as its first value with EnemyOffsets.rightOffset.
     */
    public static final g shakeOffset = new g(-80.0f, -3.0f);
}
