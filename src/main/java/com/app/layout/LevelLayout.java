package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class LevelLayout {
    /**
     * Install, mall, rank and help share 18 as the second value.
     */
    public static final Vector2 INSTALL_POSITION = new Vector2(54.0f, 18.0f);
    public static final Vector2 INSTALL_SIZE = new Vector2(176.0f, 68.0f);

    public static final Vector2 MALL_POSITION = new Vector2(307.0f, 18.0f);
    public static final Vector2 MALL_SIZE = new Vector2(185.0f, 75.0f);

    public static final Vector2 RANK_POSITION = new Vector2(392.0f, 18.0f);
    public static final Vector2 RANK_SIZE = new Vector2(185.0f, 75.0f);

    public static final Vector2 HELP_POSITION = new Vector2(551.0f, 18.0f);
    public static final Vector2 HELP_SIZE = new Vector2(185.0f, 75.0f);

    public static final Vector2 START_POSITION = new Vector2(0.0f, 95.0f);
    public static final Vector2 START_SIZE = new Vector2(800.0f, 385.0f);

    /**
     * Milk, amulet and arms upgrade share 585 and step down by 100 (298, 198, 98); with 74 as the second size
     * value, 26 remains between them.
     */
    public static final Vector2 MILK_POSITION = new Vector2(585.0f, 298.0f);
    public static final Vector2 MILK_SIZE = new Vector2(133.0f, 74.0f);

    public static final Vector2 AMULET_POSITION = new Vector2(585.0f, 198.0f);
    public static final Vector2 AMULET_SIZE = new Vector2(133.0f, 74.0f);

    public static final Vector2 ARMS_UPGRADE_POSITION = new Vector2(585.0f, 98.0f);
    public static final Vector2 ARMS_UPGRADE_SIZE = new Vector2(133.0f, 74.0f);

    public static final Vector2 RECHARGE_POSITION = new Vector2(180.0f, 5.0f);
    public static final Vector2 RECHARGE_SIZE = new Vector2(185.0f, 75.0f);

    /**
     * Recharge and close mall share the second value 5 and the same 185 and 75 size.
     */
    public static final Vector2 CLOSE_MALL_POSITION = new Vector2(442.0f, 5.0f);
    public static final Vector2 CLOSE_MALL_SIZE = new Vector2(185.0f, 75.0f);

    public static final Vector2 CLOSE_RANK_POSITION = new Vector2(350.0f, 30.0f);
    public static final Vector2 CLOSE_RANK_SIZE = new Vector2(185.0f, 75.0f);

    /**
     * CONFIRM_SIZE repeats the 176 and 68 used by the menu buttons.
     */
    public static final Vector2 CONFIRM_POSITION = new Vector2(322.0f, 130.0f);
    public static final Vector2 CONFIRM_SIZE = new Vector2(176.0f, 68.0f);
}
