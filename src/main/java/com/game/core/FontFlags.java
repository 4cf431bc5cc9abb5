package com.game.core;

import com.app.effect.EffectRenderer;

/**
 * Static flag, renderer and position. This class never assigns any.
 */
public final class FontFlags {

    public static boolean paused;

    public static EffectRenderer font;
    public static com.badlogic.gdx.a.b position;

}
