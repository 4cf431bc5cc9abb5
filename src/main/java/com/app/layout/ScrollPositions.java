/*
 * Three reassignable background positions, set when the class loads, 800 apart at -800, 0 and 800,
 * so three spans of 800 would sit edge to edge.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ScrollPositions {
    public static Vector2 leftBackgroundPos;
    public static Vector2 centerBackgroundPos;
    public static Vector2 rightBackgroundPos;
    static {
        ScrollPositions.leftBackgroundPos = new Vector2(-800.0f, 0.0f);
        ScrollPositions.centerBackgroundPos = new Vector2(0.0f, 0.0f);
        ScrollPositions.rightBackgroundPos = new Vector2(800.0f, 0.0f);
    }
}
