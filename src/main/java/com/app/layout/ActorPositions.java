package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ActorPositions {
    /**
     * Where the frog, snake, lizard, bat and bubble animations draw. Each actor moves its vector to
     * its own box before its group updates.
     */
    public static final Vector2 FROG_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 SNAKE_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 LIZARD_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 BAT_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 BUBBLE_POSITION = new Vector2(0.0f, 0.0f);
}
