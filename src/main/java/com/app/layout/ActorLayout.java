package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ActorLayout {
    /**
     * Added to the ground height of frogs and lizards; only the second value is read.
     */
    public static final Vector2 ACTOR_A_OFFSET = new Vector2(0.0f, 0.0f);
    /**
     * Sizes by ObstacleSpawner type: B for type 0 and unknown types, C frog, D snake, E lizard, F
     * bat.
     */
    public static final Vector2 ACTOR_B_SIZE = new Vector2(50.0f, 60.0f);
    public static final Vector2 ACTOR_C_SIZE = new Vector2(60.0f, 50.0f);
    public static final Vector2 ACTOR_D_SIZE = new Vector2(80.0f, 40.0f);
    public static final Vector2 ACTOR_E_SIZE = new Vector2(90.0f, 40.0f);
    public static final Vector2 ACTOR_F_SIZE = new Vector2(60.0f, 50.0f);
}
