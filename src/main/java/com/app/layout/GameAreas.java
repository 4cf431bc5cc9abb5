package com.app.layout;

import com.badlogic.gdx.a.g;

public final class GameAreas {
    public static final g origin = new g(0.0f, 0.0f);
    /**
     * The 380 second value matches the 380 in HitBounds' panel entries.
     */
    public static final g bounds = new g(700.0f, 380.0f);
    public static final g panelSize = new g(397.0f, 144.0f);

    private static g innerSize = new g(150.0f, 100.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g GAME_OVER_BG_POSITION = origin;
    public static final g GAME_OVER_BG_SIZE = bounds;
}
