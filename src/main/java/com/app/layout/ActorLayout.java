package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ActorLayout {
    /**
     * Added to the ground height of frogs and lizards; only the second value is read.
     */
    public static final Vector2 GROUND_OFFSET = new Vector2(0.0f, 0.0f);
    /**
     * Sizes by ObstacleSpawner type: the bubble for type 0 and unknown types, then the frog, snake,
     * lizard and bat.
     */
    public static final Vector2 BUBBLE_SIZE = new Vector2(50.0f, 60.0f);
    public static final Vector2 FROG_SIZE = new Vector2(60.0f, 50.0f);
    public static final Vector2 SNAKE_SIZE = new Vector2(80.0f, 40.0f);
    public static final Vector2 LIZARD_SIZE = new Vector2(90.0f, 40.0f);
    public static final Vector2 BAT_SIZE = new Vector2(60.0f, 50.0f);
}
