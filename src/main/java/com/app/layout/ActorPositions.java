package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ActorPositions {
    /**
     * Where the frog, snake, lizard, bat and bubble animations draw. Each actor moves its vector to
     * its own box before its group updates.
     */
    public static final Vector2 POS_A = new Vector2(0.0f, 0.0f);
    public static final Vector2 POS_B = new Vector2(0.0f, 0.0f);
    public static final Vector2 POS_C = new Vector2(0.0f, 0.0f);
    public static final Vector2 POS_D = new Vector2(0.0f, 0.0f);
    public static final Vector2 POS_E = new Vector2(0.0f, 0.0f);
}
