package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ButtonPositions {
    /**
     * First values: 109 + 176 = 285 and 307 + 176 = 483, leaving gaps of 22 and 27 before the next
     * position.
     */
    public static final g buttonOnePos = new g(109.0f, 26.0f);
    public static final g buttonOneSize = new g(176.0f, 68.0f);
    public static final g buttonTwoPos = new g(307.0f, 26.0f);
    public static final g buttonTwoSize = new g(176.0f, 68.0f);
    public static final g buttonThreePos = new g(510.0f, 26.0f);
    public static final g buttonThreeSize = new g(176.0f, 68.0f);

    /**
     * The game-over row reads these three pairs by these names.
     */
    public static final g END_POSITION = buttonOnePos;
    public static final g END_SIZE = buttonOneSize;
    public static final g AGAIN_POSITION = buttonTwoPos;
    public static final g AGAIN_SIZE = buttonTwoSize;
    public static final g MALL_POSITION = buttonThreePos;
    public static final g MALL_SIZE = buttonThreeSize;
}
