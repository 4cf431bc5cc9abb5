package com.app.layout;

import com.badlogic.gdx.a.b;
import com.badlogic.gdx.a.g;

public final class SelectLayout {
    public static final g titlePos = new g(330.0f, 417.0f);

    /**
     * Private slots at 180, 400 and 602.
     */
    private static g slotOnePos = new g(180.0f, 110.0f);
    private static g slotTwoPos = new g(400.0f, 110.0f);
    private static g slotThreePos = new g(602.0f, 110.0f);

    /**
     * Buttons sit at 310, 214 and 113, steps of 96 and 101, so they are not evenly spaced.
     */
    public static final b levelOneButton = new b(250.0f, 310.0f, 100.0f, 43.0f);
    public static final b levelTwoButton = new b(250.0f, 214.0f, 100.0f, 43.0f);
    public static final b levelThreeButton = new b(250.0f, 113.0f, 100.0f, 43.0f);

    /**
     * Each second value is its button's plus 29: 310 + 29 = 339, 214 + 29 = 243, 113 + 29 = 142.
     * The first value, 205, is 45 below 250.
     */
    public static final g levelOnePos = new g(205.0f, 339.0f);
    public static final g levelTwoPos = new g(205.0f, 243.0f);
    public static final g levelThreePos = new g(205.0f, 142.0f);

    public static final g backPos = new g(315.0f, 275.0f);
    public static final g nextPos = new g(385.0f, 145.0f);
}
