package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ScreenBounds {
    public static final g origin = new g(0.0f, 0.0f);
    /**
     * Private; ViewPorts holds the same 800 and 480 in a separate object.
     */
    private static g screenSize = new g(800.0f, 480.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g LOADING_POSITION = origin;
    public static final g LEFT_BG_POSITION = origin;
    public static final g LEFT_BG_SIZE = screenSize;
}
