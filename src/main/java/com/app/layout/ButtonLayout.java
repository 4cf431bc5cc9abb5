/*
 * Fixed positions and sizes, as x and y pairs, for a back button and for music and sound buttons
 * set side by side on one row.
 */
package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class ButtonLayout {
    /**
     * Spans 310 to 486 across and 150 to 218 up, which leaves 32 below the music and sound row at
     * 250.
     */
    public static final Vector2 BACK_POSITION = new Vector2(310.0f, 150.0f);
    public static final Vector2 BACK_SIZE = new Vector2(176.0f, 68.0f);

    public static final Vector2 MUSIC_POSITION = new Vector2(300.0f, 250.0f);
    public static final Vector2 MUSIC_SIZE = new Vector2(80.0f, 80.0f);

    /**
     * 300 + 80 = 380 for music, leaving a 50 gap before 430.
     */
    public static final Vector2 SOUND_POSITION = new Vector2(430.0f, 250.0f);
    public static final Vector2 SOUND_SIZE = new Vector2(80.0f, 80.0f);
}
