/*
 * Places a 469 by 381 install background at 168, 53.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class TitlePositions {
    public static final Vector2 INSTALL_BG_POSITION = new Vector2(168.0f, 53.0f);
    /**
     * Added to INSTALL_BG_POSITION: 168 + 469 = 637 and 53 + 381 = 434.
     */
    public static final Vector2 INSTALL_BG_SIZE = new Vector2(469.0f, 381.0f);
}
