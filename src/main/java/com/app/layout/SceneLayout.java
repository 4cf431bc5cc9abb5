package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class SceneLayout {
    public static final Vector2 introOrigin = new Vector2(0.0f, 0.0f);
    /**
     * Intro, menu and over sizes all repeat the 800 and 480 used in ScreenBounds.
     */
    public static final Vector2 introSize = new Vector2(800.0f, 480.0f);
    public static final Vector2 menuOrigin = new Vector2(0.0f, 0.0f);
    public static final Vector2 menuSize = new Vector2(800.0f, 480.0f);
    public static final Vector2 overOrigin = new Vector2(0.0f, 0.0f);
    public static final Vector2 overSize = new Vector2(800.0f, 480.0f);
    public static final Vector2 coinSize = new Vector2(114.0f, 80.0f);
    public static final Vector2 sceneAPos = new Vector2(231.0f, 251.0f);
    /**
     * B, D, F and H all hold 300 and 200 as distinct objects, so == between them is false.
     */
    public static final Vector2 sceneBPos = new Vector2(300.0f, 200.0f);
    public static final Vector2 sceneCPos = new Vector2(204.0f, 251.0f);
    public static final Vector2 sceneDPos = new Vector2(300.0f, 200.0f);
    public static final Vector2 sceneEPos = new Vector2(240.0f, 217.0f);
    public static final Vector2 sceneFPos = new Vector2(300.0f, 200.0f);
    public static final Vector2 sceneGPos = new Vector2(161.0f, 222.0f);
    public static final Vector2 sceneHPos = new Vector2(300.0f, 200.0f);
    public static final Vector2 sceneIPos = new Vector2(161.0f, 222.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 MAIN_MENU_BG_POSITION = introOrigin;
    public static final Vector2 MAIN_MENU_BG_SIZE = introSize;
    public static final Vector2 MALL_BG_POSITION = menuOrigin;
    public static final Vector2 MALL_BG_SIZE = menuSize;
    public static final Vector2 RANK_BG_POSITION = overOrigin;
    public static final Vector2 RANK_BG_SIZE = overSize;
    public static final Vector2 NOTICE_BG_POSITION = coinSize;
    public static final Vector2 MILK_FULL_POSITION = sceneAPos;
    public static final Vector2 MILK_FULL_SIZE = sceneBPos;
    public static final Vector2 AMULET_FULL_POSITION = sceneCPos;
    public static final Vector2 AMULET_FULL_SIZE = sceneDPos;
    public static final Vector2 ARMS_MAX_POSITION = sceneEPos;
    public static final Vector2 ARMS_MAX_SIZE = sceneFPos;
    public static final Vector2 NO_MONEY_POSITION = sceneGPos;
    public static final Vector2 NO_MONEY_SIZE = sceneHPos;
    public static final Vector2 BUY_SUCCEED_POSITION = sceneIPos;
}
