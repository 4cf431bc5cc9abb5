package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ScrollPositions {
    public static g leftBackgroundPos;
    public static g centerBackgroundPos;
    public static g rightBackgroundPos;
    static {
        // Spaced 800 apart (-800, 0, 800), matching the 800 first value in ScreenBounds.
        ScrollPositions.leftBackgroundPos = new g(-800.0f, 0.0f);
        ScrollPositions.centerBackgroundPos = new g(0.0f, 0.0f);
        ScrollPositions.rightBackgroundPos = new g(800.0f, 0.0f);
    }
}
