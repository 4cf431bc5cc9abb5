package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class TitlePositions {
    public static final Vector2 titleOrigin = new Vector2(168.0f, 53.0f);
    /**
     * Added to titleOrigin: 168 + 469 = 637 and 53 + 381 = 434.
     */
    public static final Vector2 titleSize = new Vector2(469.0f, 381.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 INSTALL_BG_POSITION = titleOrigin;
    public static final Vector2 INSTALL_BG_SIZE = titleSize;
}
