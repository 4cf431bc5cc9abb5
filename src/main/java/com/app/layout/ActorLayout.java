package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ActorLayout {
    /**
     * Added to the ground height of frogs and lizards; only the second value is read.
     */
    public static final g ACTOR_A_OFFSET = new g(0.0f, 0.0f);
    /**
     * Sizes by ObstacleSpawner type: B for type 0 and unknown types, C frog, D snake, E lizard, F
     * bat.
     */
    public static final g ACTOR_B_SIZE = new g(50.0f, 60.0f);
    public static final g ACTOR_C_SIZE = new g(60.0f, 50.0f);
    public static final g ACTOR_D_SIZE = new g(80.0f, 40.0f);
    public static final g ACTOR_E_SIZE = new g(90.0f, 40.0f);
    public static final g ACTOR_F_SIZE = new g(60.0f, 50.0f);
}
