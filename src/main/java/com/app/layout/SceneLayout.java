package com.app.layout;

import com.badlogic.gdx.a.g;

public final class SceneLayout {
    public static final g introOrigin = new g(0.0f, 0.0f);
    /**
     * Intro, menu and over sizes all repeat the 800 and 480 used in ScreenBounds.
     */
    public static final g introSize = new g(800.0f, 480.0f);
    public static final g menuOrigin = new g(0.0f, 0.0f);
    public static final g menuSize = new g(800.0f, 480.0f);
    public static final g overOrigin = new g(0.0f, 0.0f);
    public static final g overSize = new g(800.0f, 480.0f);
    public static final g coinSize = new g(114.0f, 80.0f);
    public static final g sceneAPos = new g(231.0f, 251.0f);
    /**
     * B, D, F and H all hold 300 and 200 as distinct objects, so == between them is false.
     */
    public static final g sceneBPos = new g(300.0f, 200.0f);
    public static final g sceneCPos = new g(204.0f, 251.0f);
    public static final g sceneDPos = new g(300.0f, 200.0f);
    public static final g sceneEPos = new g(240.0f, 217.0f);
    public static final g sceneFPos = new g(300.0f, 200.0f);
    public static final g sceneGPos = new g(161.0f, 222.0f);
    public static final g sceneHPos = new g(300.0f, 200.0f);
    public static final g sceneIPos = new g(161.0f, 222.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g MAIN_MENU_BG_POSITION = introOrigin;
    public static final g MAIN_MENU_BG_SIZE = introSize;
    public static final g MALL_BG_POSITION = menuOrigin;
    public static final g MALL_BG_SIZE = menuSize;
    public static final g RANK_BG_POSITION = overOrigin;
    public static final g RANK_BG_SIZE = overSize;
    public static final g NOTICE_BG_POSITION = coinSize;
    public static final g MILK_FULL_POSITION = sceneAPos;
    public static final g MILK_FULL_SIZE = sceneBPos;
    public static final g AMULET_FULL_POSITION = sceneCPos;
    public static final g AMULET_FULL_SIZE = sceneDPos;
    public static final g ARMS_MAX_POSITION = sceneEPos;
    public static final g ARMS_MAX_SIZE = sceneFPos;
    public static final g NO_MONEY_POSITION = sceneGPos;
    public static final g NO_MONEY_SIZE = sceneHPos;
    public static final g BUY_SUCCEED_POSITION = sceneIPos;
}
