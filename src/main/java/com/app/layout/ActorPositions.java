package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ActorPositions {
    /**
     * Where the frog, snake, lizard, bat and bubble animations draw. Each actor moves its vector to
     * its own box before its group updates.
     */
    public static final g POS_A = new g(0.0f, 0.0f);
    public static final g POS_B = new g(0.0f, 0.0f);
    public static final g POS_C = new g(0.0f, 0.0f);
    public static final g POS_D = new g(0.0f, 0.0f);
    public static final g POS_E = new g(0.0f, 0.0f);
}
