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
}
