package com.app.layout;

import com.badlogic.gdx.a.g;

public final class CameraPositions {
    /**
     * Repeats the (0, 0) found in several classes here, each its own object.
     */
    public static final g origin = new g(0.0f, 0.0f);
    public static final g cameraTarget = new g(300.0f, 400.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g PAUSE_BG_POSITION = origin;
    public static final g PAUSE_BG_SIZE = cameraTarget;
}
