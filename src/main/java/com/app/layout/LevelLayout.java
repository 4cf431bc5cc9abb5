package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class LevelLayout {
    /**
     * Score icon, lives, timer and coin share 18 as the second value.
     */
    public static final Vector2 scoreIconPos = new Vector2(54.0f, 18.0f);
    public static final Vector2 scoreIconSize = new Vector2(176.0f, 68.0f);

    public static final Vector2 livesPos = new Vector2(307.0f, 18.0f);
    public static final Vector2 livesSize = new Vector2(185.0f, 75.0f);

    public static final Vector2 timerPos = new Vector2(392.0f, 18.0f);
    public static final Vector2 timerSize = new Vector2(185.0f, 75.0f);

    public static final Vector2 coinPos = new Vector2(551.0f, 18.0f);
    public static final Vector2 coinSize = new Vector2(185.0f, 75.0f);

    public static final Vector2 groundPos = new Vector2(0.0f, 95.0f);
    public static final Vector2 skyPos = new Vector2(800.0f, 385.0f);

    /**
     * Enemies A, B and C share 585 and step down by 100 (298, 198, 98); with 74 as the second size
     * value, 26 remains between them.
     */
    public static final Vector2 enemyAPos = new Vector2(585.0f, 298.0f);
    public static final Vector2 enemyASize = new Vector2(133.0f, 74.0f);

    public static final Vector2 enemyBPos = new Vector2(585.0f, 198.0f);
    public static final Vector2 enemyBSize = new Vector2(133.0f, 74.0f);

    public static final Vector2 enemyCPos = new Vector2(585.0f, 98.0f);
    public static final Vector2 enemyCSize = new Vector2(133.0f, 74.0f);

    public static final Vector2 shadowPos = new Vector2(180.0f, 5.0f);
    public static final Vector2 shadowSize = new Vector2(185.0f, 75.0f);

    /**
     * Shadow and boss share the second value 5 and the same 185 and 75 size.
     */
    public static final Vector2 bossPos = new Vector2(442.0f, 5.0f);
    public static final Vector2 bossSize = new Vector2(185.0f, 75.0f);

    public static final Vector2 spikePos = new Vector2(350.0f, 30.0f);
    public static final Vector2 spikeSize = new Vector2(185.0f, 75.0f);

    /**
     * bannerSize repeats the 176 and 68 used by the menu buttons.
     */
    public static final Vector2 bannerPos = new Vector2(322.0f, 130.0f);
    public static final Vector2 bannerSize = new Vector2(176.0f, 68.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 INSTALL_POSITION = scoreIconPos;
    public static final Vector2 INSTALL_SIZE = scoreIconSize;
    public static final Vector2 MALL_POSITION = livesPos;
    public static final Vector2 MALL_SIZE = livesSize;
    public static final Vector2 RANK_POSITION = timerPos;
    public static final Vector2 RANK_SIZE = timerSize;
    public static final Vector2 HELP_POSITION = coinPos;
    public static final Vector2 HELP_SIZE = coinSize;
    public static final Vector2 START_POSITION = groundPos;
    public static final Vector2 START_SIZE = skyPos;
    public static final Vector2 MILK_POSITION = enemyAPos;
    public static final Vector2 MILK_SIZE = enemyASize;
    public static final Vector2 AMULET_POSITION = enemyBPos;
    public static final Vector2 AMULET_SIZE = enemyBSize;
    public static final Vector2 ARMS_UPGRADE_POSITION = enemyCPos;
    public static final Vector2 ARMS_UPGRADE_SIZE = enemyCSize;
    public static final Vector2 RECHARGE_POSITION = shadowPos;
    public static final Vector2 RECHARGE_SIZE = shadowSize;
    public static final Vector2 CLOSE_MALL_POSITION = bossPos;
    public static final Vector2 CLOSE_MALL_SIZE = bossSize;
    public static final Vector2 CLOSE_RANK_POSITION = spikePos;
    public static final Vector2 CLOSE_RANK_SIZE = spikeSize;
    public static final Vector2 CONFIRM_POSITION = bannerPos;
    public static final Vector2 CONFIRM_SIZE = bannerSize;
}
