package com.app.layout;

import com.badlogic.gdx.a.g;

public final class ButtonLayout {
    public static final g titlePos = new g(310.0f, 150.0f);
    /**
     * Same values as the sizes in ButtonPositions.
     */
    public static final g titleButtonSize = new g(176.0f, 68.0f);

    public static final g playPos = new g(300.0f, 250.0f);
    public static final g playSize = new g(80.0f, 80.0f);

    /**
     * 300 + 80 = 380 for play, leaving a 50 gap before 430.
     */
    public static final g optionsPos = new g(430.0f, 250.0f);
    public static final g optionsSize = new g(80.0f, 80.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final g BACK_POSITION = titlePos;
    public static final g BACK_SIZE = titleButtonSize;
    public static final g MUSIC_POSITION = playPos;
    public static final g MUSIC_SIZE = playSize;
    public static final g SOUND_POSITION = optionsPos;
    public static final g SOUND_SIZE = optionsSize;
}
