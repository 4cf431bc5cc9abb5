package com.app.layout;

import com.badlogic.gdx.math.Vector2;

public final class MenuButtons {
    /**
     * Title, play and score stack 80 apart (270, 190, 110); with 68 as the second size value, each
     * gap is 12.
     */
    public static final Vector2 titlePos = new Vector2(313.0f, 270.0f);
    public static final Vector2 titleSize = new Vector2(176.0f, 68.0f);

    public static final Vector2 playPos = new Vector2(313.0f, 190.0f);
    public static final Vector2 playSize = new Vector2(176.0f, 68.0f);

    public static final Vector2 scorePos = new Vector2(313.0f, 110.0f);
    public static final Vector2 scoreSize = new Vector2(176.0f, 68.0f);

    public static final Vector2 helpPos = new Vector2(218.0f, 110.0f);
    public static final Vector2 helpSize = new Vector2(80.0f, 80.0f);

    /**
     * Score ends at 313 + 176 = 489, 21 short of settings at 510; help ends at 218 + 80 = 298.
     */
    public static final Vector2 settingsPos = new Vector2(510.0f, 110.0f);
    public static final Vector2 settingsSize = new Vector2(80.0f, 80.0f);

    /**
     * The pause menu reads these five pairs by these names.
     */
    public static final Vector2 CONTINUE_POSITION = titlePos;
    public static final Vector2 CONTINUE_SIZE = titleSize;
    public static final Vector2 END_POSITION = playPos;
    public static final Vector2 END_SIZE = playSize;
    public static final Vector2 MALL_POSITION = scorePos;
    public static final Vector2 MALL_SIZE = scoreSize;
    public static final Vector2 MUSIC_POSITION = helpPos;
    public static final Vector2 MUSIC_SIZE = helpSize;
    public static final Vector2 SOUND_POSITION = settingsPos;
    public static final Vector2 SOUND_SIZE = settingsSize;
}
