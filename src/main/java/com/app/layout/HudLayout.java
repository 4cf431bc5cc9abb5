package com.app.layout;

import com.badlogic.gdx.a.g;

public final class HudLayout {
    /**
     * 380 + 100 = 480, so this span reaches the 480 used in ScreenBounds.
     */
    private static g skyBoundsPos = new g(0.0f, 380.0f);
    private static g skyBoundsSize = new g(800.0f, 100.0f);
    public static final g playButtonPos = new g(453.0f, 436.0f);
    public static final g playButtonSize = new g(100.0f, 50.0f);
    public static final g optionsPos = new g(137.0f, 438.0f);
    public static final g optionsSize = new g(100.0f, 30.0f);
    public static final g quitPos = new g(180.0f, 437.0f);
    private static g helpPos = new g(137.0f, 22.0f);
    public static final g soundPos = new g(182.0f, 438.0f);
    private static g soundSize = new g(137.0f, 22.0f);
    public static final g musicPos = new g(619.0f, 427.0f);
    public static final g musicSize = new g(100.0f, 50.0f);
    /**
     * Only indices 0 to 2 exist; PlayerStats.maxLives is 5, and index 3 or 4 throws
     * ArrayIndexOutOfBoundsException. Steps are 41 then 42.
     */
    public static final g[] lifeIconPositions = {new g(10.0f, 435.0f),
            new g(51.0f, 435.0f), new g(93.0f, 435.0f)};
    public static final g hintSize = new g(683.0f, 427.0f);
    public static final g hintSizeAlt = new g(100.0f, 50.0f);
    private static g scorePos = new g(508.0f, 420.0f);
    private static g scoreSize = new g(100.0f, 50.0f);
    private static g origin = new g(0.0f, 0.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g GOLD_POSITION = playButtonPos;
    public static final g GOLD_SIZE = playButtonSize;
    public static final g HP_POSITION = optionsPos;
    public static final g HP_SIZE = optionsSize;
    public static final g MILK_POSITION = musicPos;
    public static final g MILK_SIZE = musicSize;
    public static final g AMULET_POSITION = hintSize;
    public static final g AMULET_SIZE = hintSizeAlt;
    public static final g PAUSE_POSITION = scorePos;
    public static final g PAUSE_SIZE = scoreSize;
    /**
     * The jump and attack hints, drawn in the corners that HitBounds.leftCornerBounds and
     * rightCornerBounds cover.
     */
    public static final g LEFT_ICON_POS = new g(8.0f, 6.0f);
    public static final g RIGHT_ICON_POS = new g(662.0f, 6.0f);
}
