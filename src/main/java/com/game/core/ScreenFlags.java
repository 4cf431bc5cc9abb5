/*
 * Holds a ready flag and one EffectRenderer in static fields.
 */
package com.game.core;

import com.app.effect.EffectRenderer;

public final class ScreenFlags {

    public static boolean ready;

    public static EffectRenderer screenBatch;

}
