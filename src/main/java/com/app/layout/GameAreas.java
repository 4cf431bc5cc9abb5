/*
 * Places a 700 by 380 game-over background at the origin, with a point at 397, 144 inside it.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class GameAreas {
    public static final Vector2 GAME_OVER_BG_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 GAME_OVER_BG_SIZE = new Vector2(700.0f, 380.0f);
    public static final Vector2 newBestPos = new Vector2(397.0f, 144.0f);

    private static Vector2 innerSize = new Vector2(150.0f, 100.0f);
}
