package com.app.layout;

import com.badlogic.gdx.a.b;
import com.badlogic.gdx.a.g;

public final class PauseMenuLayout {
    public static final g pauseButtonPos = new g(487.0f, 435.0f);
    private static g exitPos = new g(297.0f, 440.0f);
    /**
     * First span 325 to 425 (325 + 100), second span 415 to 458 (415 + 43).
     */
    public static final b exitBounds = new b(325.0f, 415.0f, 100.0f, 43.0f);
    public static final g resumePos = new g(643.0f, 435.0f);
    /**
     * Sits 61 past resumePos (704 - 643), with the same second value.
     */
    public static final g restartPos = new g(704.0f, 435.0f);
}
