package com.app.layout;

import com.badlogic.gdx.a.g;

public final class TitlePositions {
    public static final g titleOrigin = new g(168.0f, 53.0f);
    /**
     * Added to titleOrigin: 168 + 469 = 637 and 53 + 381 = 434.
     */
    public static final g titleSize = new g(469.0f, 381.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g INSTALL_BG_POSITION = titleOrigin;
    public static final g INSTALL_BG_SIZE = titleSize;
}
