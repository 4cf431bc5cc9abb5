package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ButtonPositions {
    /**
     * First values: 109 + 176 = 285 and 307 + 176 = 483, leaving gaps of 22 and 27 before the next
     * position.
     */
    public static final Vector2 buttonOnePos = new Vector2(109.0f, 26.0f);
    public static final Vector2 buttonOneSize = new Vector2(176.0f, 68.0f);
    public static final Vector2 buttonTwoPos = new Vector2(307.0f, 26.0f);
    public static final Vector2 buttonTwoSize = new Vector2(176.0f, 68.0f);
    public static final Vector2 buttonThreePos = new Vector2(510.0f, 26.0f);
    public static final Vector2 buttonThreeSize = new Vector2(176.0f, 68.0f);

    /**
     * The game-over row reads these three pairs by these names.
     */
    public static final Vector2 END_POSITION = buttonOnePos;
    public static final Vector2 END_SIZE = buttonOneSize;
    public static final Vector2 AGAIN_POSITION = buttonTwoPos;
    public static final Vector2 AGAIN_SIZE = buttonTwoSize;
    public static final Vector2 MALL_POSITION = buttonThreePos;
    public static final Vector2 MALL_SIZE = buttonThreeSize;
}
