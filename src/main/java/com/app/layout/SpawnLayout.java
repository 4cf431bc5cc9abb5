package com.app.layout;

import com.badlogic.gdx.a.g;

public final class SpawnLayout {
    /**
     * The milk and amulet use effects, left and right of the penguin. GameWorld sets the second
     * value to the penguin's height every frame.
     */
    public static final g SPAWN_LEFT = new g(120.0f, 0.0f);
    public static final g SPAWN_RIGHT = new g(250.0f, 0.0f);
}
