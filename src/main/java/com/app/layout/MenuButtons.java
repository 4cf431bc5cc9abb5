package com.app.layout;

import com.badlogic.gdx.a.g;

public final class MenuButtons {
    /**
     * Title, play and score stack 80 apart (270, 190, 110); with 68 as the second size value, each
     * gap is 12.
     */
    public static final g titlePos = new g(313.0f, 270.0f);
    public static final g titleSize = new g(176.0f, 68.0f);

    public static final g playPos = new g(313.0f, 190.0f);
    public static final g playSize = new g(176.0f, 68.0f);

    public static final g scorePos = new g(313.0f, 110.0f);
    public static final g scoreSize = new g(176.0f, 68.0f);

    public static final g helpPos = new g(218.0f, 110.0f);
    public static final g helpSize = new g(80.0f, 80.0f);

    /**
     * Score ends at 313 + 176 = 489, 21 short of settings at 510; help ends at 218 + 80 = 298.
     */
    public static final g settingsPos = new g(510.0f, 110.0f);
    public static final g settingsSize = new g(80.0f, 80.0f);

    /**
     * The pause menu reads these five pairs by these names.
     */
    public static final g CONTINUE_POSITION = titlePos;
    public static final g CONTINUE_SIZE = titleSize;
    public static final g END_POSITION = playPos;
    public static final g END_SIZE = playSize;
    public static final g MALL_POSITION = scorePos;
    public static final g MALL_SIZE = scoreSize;
    public static final g MUSIC_POSITION = helpPos;
    public static final g MUSIC_SIZE = helpSize;
    public static final g SOUND_POSITION = settingsPos;
    public static final g SOUND_SIZE = settingsSize;
}
