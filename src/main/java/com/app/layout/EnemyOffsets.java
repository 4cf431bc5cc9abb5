package com.app.layout;

import com.badlogic.gdx.a.g;

public final class EnemyOffsets {
    public static final g origin = new g(0.0f, 0.0f);

    /**
     * Up, down and left all hold 0 and 50, yet each is a separate object.
     */
    public static final g upOffset = new g(0.0f, 50.0f);
    public static final g downOffset = new g(0.0f, 50.0f);
    public static final g zeroOffset = new g(0.0f, 0.0f);
    public static final g leftOffset = new g(0.0f, 50.0f);
    public static final g rightOffset = new g(-80.0f, 30.0f);
}
