/*
 * Positions and sizes for a row of three 176 by 68 buttons, all at 26.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ButtonPositions {
    public static final Vector2 END_POSITION = new Vector2(109.0f, 26.0f);
    public static final Vector2 END_SIZE = new Vector2(176.0f, 68.0f);
    /**
     * End spans 109 to 285, so 22 separates it from this one at 307; this one ends at 483, 27
     * short of mall at 510.
     */
    public static final Vector2 AGAIN_POSITION = new Vector2(307.0f, 26.0f);
    public static final Vector2 AGAIN_SIZE = new Vector2(176.0f, 68.0f);
    public static final Vector2 MALL_POSITION = new Vector2(510.0f, 26.0f);
    public static final Vector2 MALL_SIZE = new Vector2(176.0f, 68.0f);

    /**
     * The game-over row reads these three pairs by these names.
     */
}
