package com.app.layout;

import com.badlogic.gdx.a.g;

public final class GameOverLayout {
    public static final g leftButtonPos = new g(130.0f, 350.0f);
    /**
     * Sits 90 past leftButtonPos (220 - 130), with the same second value, 350.
     */
    public static final g rightButtonPos = new g(220.0f, 350.0f);
    private static g origin = new g(0.0f, 0.0f);
}
