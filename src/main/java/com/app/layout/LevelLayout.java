package com.app.layout;

import com.badlogic.gdx.a.g;

public final class LevelLayout {
    /**
     * Score icon, lives, timer and coin share 18 as the second value.
     */
    public static final g scoreIconPos = new g(54.0f, 18.0f);
    public static final g scoreIconSize = new g(176.0f, 68.0f);

    public static final g livesPos = new g(307.0f, 18.0f);
    public static final g livesSize = new g(185.0f, 75.0f);

    public static final g timerPos = new g(392.0f, 18.0f);
    public static final g timerSize = new g(185.0f, 75.0f);

    public static final g coinPos = new g(551.0f, 18.0f);
    public static final g coinSize = new g(185.0f, 75.0f);

    public static final g groundPos = new g(0.0f, 95.0f);
    public static final g skyPos = new g(800.0f, 385.0f);

    /**
     * Enemies A, B and C share 585 and step down by 100 (298, 198, 98); with 74 as the second size
     * value, 26 remains between them.
     */
    public static final g enemyAPos = new g(585.0f, 298.0f);
    public static final g enemyASize = new g(133.0f, 74.0f);

    public static final g enemyBPos = new g(585.0f, 198.0f);
    public static final g enemyBSize = new g(133.0f, 74.0f);

    public static final g enemyCPos = new g(585.0f, 98.0f);
    public static final g enemyCSize = new g(133.0f, 74.0f);

    public static final g shadowPos = new g(180.0f, 5.0f);
    public static final g shadowSize = new g(185.0f, 75.0f);

    /**
     * Shadow and boss share the second value 5 and the same 185 and 75 size.
     */
    public static final g bossPos = new g(442.0f, 5.0f);
    public static final g bossSize = new g(185.0f, 75.0f);

    public static final g spikePos = new g(350.0f, 30.0f);
    public static final g spikeSize = new g(185.0f, 75.0f);

    /**
     * bannerSize repeats the 176 and 68 used by the menu buttons.
     */
    public static final g bannerPos = new g(322.0f, 130.0f);
    public static final g bannerSize = new g(176.0f, 68.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g INSTALL_POSITION = scoreIconPos;
    public static final g INSTALL_SIZE = scoreIconSize;
    public static final g MALL_POSITION = livesPos;
    public static final g MALL_SIZE = livesSize;
    public static final g RANK_POSITION = timerPos;
    public static final g RANK_SIZE = timerSize;
    public static final g HELP_POSITION = coinPos;
    public static final g HELP_SIZE = coinSize;
    public static final g START_POSITION = groundPos;
    public static final g START_SIZE = skyPos;
    public static final g MILK_POSITION = enemyAPos;
    public static final g MILK_SIZE = enemyASize;
    public static final g AMULET_POSITION = enemyBPos;
    public static final g AMULET_SIZE = enemyBSize;
    public static final g ARMS_UPGRADE_POSITION = enemyCPos;
    public static final g ARMS_UPGRADE_SIZE = enemyCSize;
    public static final g RECHARGE_POSITION = shadowPos;
    public static final g RECHARGE_SIZE = shadowSize;
    public static final g CLOSE_MALL_POSITION = bossPos;
    public static final g CLOSE_MALL_SIZE = bossSize;
    public static final g CLOSE_RANK_POSITION = spikePos;
    public static final g CLOSE_RANK_SIZE = spikeSize;
    public static final g CONFIRM_POSITION = bannerPos;
    public static final g CONFIRM_SIZE = bannerSize;
}
