package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class SpawnLayout {
    /**
     * The milk and amulet use effects, left and right of the penguin. GameWorld sets the second
     * value to the penguin's height every frame.
     */
    public static final Vector2 SPAWN_LEFT = new Vector2(120.0f, 0.0f);
    public static final Vector2 SPAWN_RIGHT = new Vector2(250.0f, 0.0f);
}
