/*
 * Draws a non-negative integer as digit images taken from a texture atlas, one region per
 * character, using ShakeDrawer. drawNumber lays the digits out roughly centred on basePos with a
 * fixed overlap, and drawNumberSpaced lays them out left-aligned from basePos with a caller-given
 * gap. Both stop at the first character that is not a digit, or the first digit with no region, so
 * a negative number draws nothing because its leading minus sign ends the loop.
 */
package com.game.core;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.engine.ui.asset.AssetLoader;
import com.app.draw.ShakeDrawer;

public final class NumberRenderer {

    public static void drawNumber(int number, String fontRes, String numPreStr, Vector2 basePos) {
        char[] digits = String.valueOf(number).toCharArray();
        float textOrgX;
        // Start left of basePos so the digits end up roughly centred on it
        textOrgX = basePos.x - digits.length / 2 * 10 + -10;
        if (digits.length % 2 != 0) {
            textOrgX -= 5;
        }
        for (int i = 0; i < digits.length; i++) {
            int c;
            c = digits[i];
            if (c >= 48 && c <= 57) {
                TextureAtlas gameFont;
                AtlasRegion gameRegion;
                gameFont = AssetLoader.getAtlas(fontRes);
                c = digits[i];
                // Digit glyphs are looked up by name with the character code as index
                gameRegion = gameFont.findRegion(numPreStr, c + 0);
                if (gameRegion == null) {
                    break;
                }
                ShakeDrawer.drawRegion(gameRegion, textOrgX, basePos.y);
                // Each glyph advances by its packed width minus 10, so neighbouring digits overlap
                // by 10 pixels.
                textOrgX += gameRegion.packedWidth - 10;
            } else {
                break;
            }
        }
    }

    /**
     * Starts exactly at basePos.x and advances by packed width plus spacing, so a negative spacing
     * makes digits overlap.
     */
    public static void drawNumberSpaced(int number, String fontRes, String numPreStr, Vector2 basePos, int spacing) {
        char[] digits = String.valueOf(number).toCharArray();
        float localX = basePos.x;
        for (int i = 0; i < digits.length; i++) {
            int c;
            c = digits[i];
            if (c >= 48 && c <= 57) {
                TextureAtlas gameFont;
                AtlasRegion gameRegion;
                gameFont = AssetLoader.getAtlas(fontRes);
                c = digits[i];
                gameRegion = gameFont.findRegion(numPreStr, c + 0);
                if (gameRegion == null) {
                    break;
                }
                ShakeDrawer.drawRegion(gameRegion, localX, basePos.y);
                localX += gameRegion.packedWidth + spacing;
            } else {
                break;
            }
        }
    }

}
