package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class MenuButtons {
    /**
     * Continue, end and mall stack 80 apart (270, 190, 110); with 68 as the second size value, each
     * gap is 12.
     */
    public static final Vector2 CONTINUE_POSITION = new Vector2(313.0f, 270.0f);
    public static final Vector2 CONTINUE_SIZE = new Vector2(176.0f, 68.0f);

    public static final Vector2 END_POSITION = new Vector2(313.0f, 190.0f);
    public static final Vector2 END_SIZE = new Vector2(176.0f, 68.0f);

    public static final Vector2 MALL_POSITION = new Vector2(313.0f, 110.0f);
    public static final Vector2 MALL_SIZE = new Vector2(176.0f, 68.0f);

    public static final Vector2 MUSIC_POSITION = new Vector2(218.0f, 110.0f);
    public static final Vector2 MUSIC_SIZE = new Vector2(80.0f, 80.0f);

    /**
     * Mall ends at 313 + 176 = 489, 21 short of sound at 510; music ends at 218 + 80 = 298.
     */
    public static final Vector2 SOUND_POSITION = new Vector2(510.0f, 110.0f);
    public static final Vector2 SOUND_SIZE = new Vector2(80.0f, 80.0f);
}
