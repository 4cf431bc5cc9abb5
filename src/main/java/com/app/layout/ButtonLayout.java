package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ButtonLayout {
    public static final Vector2 titlePos = new Vector2(310.0f, 150.0f);
    /**
     * Same values as the sizes in ButtonPositions.
     */
    public static final Vector2 titleButtonSize = new Vector2(176.0f, 68.0f);

    public static final Vector2 playPos = new Vector2(300.0f, 250.0f);
    public static final Vector2 playSize = new Vector2(80.0f, 80.0f);

    /**
     * 300 + 80 = 380 for play, leaving a 50 gap before 430.
     */
    public static final Vector2 optionsPos = new Vector2(430.0f, 250.0f);
    public static final Vector2 optionsSize = new Vector2(80.0f, 80.0f);

    /**
     * UiLayout reads these by these names.
     */
    public static final Vector2 BACK_POSITION = titlePos;
    public static final Vector2 BACK_SIZE = titleButtonSize;
    public static final Vector2 MUSIC_POSITION = playPos;
    public static final Vector2 MUSIC_SIZE = playSize;
    public static final Vector2 SOUND_POSITION = optionsPos;
    public static final Vector2 SOUND_SIZE = optionsSize;
}
