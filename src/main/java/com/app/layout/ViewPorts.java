package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ViewPorts {
    public static final g origin = new g(0.0f, 0.0f);
    /**
     * Private copy of the 800 and 480 also held in ScreenBounds.screenSize.
     */
    private static g viewSize = new g(800.0f, 480.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g LOGO_POSITION = origin;
    public static final g RIGHT_BG_POSITION = origin;
    public static final g RIGHT_BG_SIZE = viewSize;
}
