package com.game.core;

import com.engine.ui.asset.AssetLoader;
import com.app.draw.ShakeDrawer;

/**
 * Draws a number one digit glyph at a time. A negative number draws nothing, because '-' ends the
 * loop at once.
 */
public final class NumberRenderer {

    public static void drawNumber(int number, String fontRes, String numPreStr, com.badlogic.gdx.a.g basePos) {
        char[] digits = String.valueOf(number).toCharArray();
        float textOrgX;
        // Start left of basePos so the digits end up roughly centred on it
        textOrgX = basePos.a - digits.length / 2 * 10 + -10;
        if (digits.length % 2 != 0) {
            textOrgX -= 5;
        }
        for (int i = 0; i < digits.length; i++) {
            int c;
            c = digits[i];
            if (c >= 48 && c <= 57) {
                com.badlogic.gdx.graphics.g2d.b gameFont;
                com.badlogic.gdx.graphics.g2d.a gameRegion;
                gameFont = AssetLoader.getAtlas(fontRes);
                c = digits[i];
                // Digit glyphs are looked up by name with the character code as index
                gameRegion = gameFont.a(numPreStr, c + 0);
                // A missing glyph stops drawing, leaving the remaining digits undrawn.
                if (gameRegion == null) {
                    break;
                }
                ShakeDrawer.drawRegion(gameRegion, textOrgX, basePos.b);
                // Each step advances by the region's e value less 10.
                textOrgX += gameRegion.e - 10;
            } else {
                break;
            }
        }
    }

    /**
     * Draws the digits left-aligned from basePos, advancing by e plus spacing per glyph.
     */
    public static void drawNumberSpaced(int number, String fontRes, String numPreStr, com.badlogic.gdx.a.g basePos, int spacing) {
        char[] digits = String.valueOf(number).toCharArray();
        float localX = basePos.a;
        for (int i = 0; i < digits.length; i++) {
            int c;
            c = digits[i];
            if (c >= 48 && c <= 57) {
                com.badlogic.gdx.graphics.g2d.b gameFont;
                com.badlogic.gdx.graphics.g2d.a gameRegion;
                gameFont = AssetLoader.getAtlas(fontRes);
                c = digits[i];
                gameRegion = gameFont.a(numPreStr, c + 0);
                if (gameRegion == null) {
                    break;
                }
                ShakeDrawer.drawRegion(gameRegion, localX, basePos.b);
                localX += gameRegion.e + spacing;
            } else {
                break;
            }
        }
    }

}
