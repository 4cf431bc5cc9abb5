/*
 * Holds two button points on one row at 350, 90 apart at 130 and 220.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class GameOverLayout {
    public static final Vector2 leftButtonPos = new Vector2(130.0f, 350.0f);
    public static final Vector2 rightButtonPos = new Vector2(220.0f, 350.0f);
    private static Vector2 origin = new Vector2(0.0f, 0.0f);
}
