package com.app.layout;

import com.badlogic.gdx.a_2;
import com.badlogic.gdx.g;

public final class Resources {
    public static a_2 gameFont;
    /**
     * Starts at 0 whenever the class is initialized.
     */
    public static int highScore = 0;
    static {
        a_2 bit = g.a.b("NinJaPenguin");
        Resources.gameFont = bit;
    }
}
