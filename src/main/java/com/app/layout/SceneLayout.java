package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class SceneLayout {
    public static final Vector2 MAIN_MENU_BG_POSITION = new Vector2(0.0f, 0.0f);
    /**
     * Main menu, mall and rank background sizes all repeat the 800 and 480 used in ScreenBounds.
     */
    public static final Vector2 MAIN_MENU_BG_SIZE = new Vector2(800.0f, 480.0f);
    public static final Vector2 MALL_BG_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 MALL_BG_SIZE = new Vector2(800.0f, 480.0f);
    public static final Vector2 RANK_BG_POSITION = new Vector2(0.0f, 0.0f);
    public static final Vector2 RANK_BG_SIZE = new Vector2(800.0f, 480.0f);
    public static final Vector2 NOTICE_BG_POSITION = new Vector2(114.0f, 80.0f);
    public static final Vector2 MILK_FULL_POSITION = new Vector2(231.0f, 251.0f);
    /**
     * The four notice sizes all hold 300 and 200 as distinct objects, so == between them is false.
     */
    public static final Vector2 MILK_FULL_SIZE = new Vector2(300.0f, 200.0f);
    public static final Vector2 AMULET_FULL_POSITION = new Vector2(204.0f, 251.0f);
    public static final Vector2 AMULET_FULL_SIZE = new Vector2(300.0f, 200.0f);
    public static final Vector2 ARMS_MAX_POSITION = new Vector2(240.0f, 217.0f);
    public static final Vector2 ARMS_MAX_SIZE = new Vector2(300.0f, 200.0f);
    public static final Vector2 NO_MONEY_POSITION = new Vector2(161.0f, 222.0f);
    public static final Vector2 NO_MONEY_SIZE = new Vector2(300.0f, 200.0f);
    public static final Vector2 BUY_SUCCEED_POSITION = new Vector2(161.0f, 222.0f);
}
