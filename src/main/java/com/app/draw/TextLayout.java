package com.app.draw;

import com.engine.ui.asset.AssetLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;

public final class TextLayout {
	/**
	 * Returns 0 when the font or glyph region is missing, so such characters advance by padding
	 * only.
	 */
	private static float measureChar(char c, String font, String sprite) {
		float r = 0;
		TextureAtlas f = AssetLoader.getAtlas(font);
		if (f != null) {
			AtlasRegion region = f.findRegion(sprite, (int)c);
			if (region != null) r = region.getRegionWidth();
		}
		return r;
	}
	
	public static void layoutText(String text, Rectangle bounds, String font, String sprite, Vector2 glyphSize, int alignX, int alignY, float padding) {
		if (text == null || text.equals("")) return;
		Array lines = new Array();
		Array lineXs = new Array();
		float lineWidth = 0;
		char c;
		boolean breakLine;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); ++i) {
			c = text.charAt(i);
			breakLine = false;
			if (c == '\r') continue; // ignore
			if (c == '\n') {
				breakLine = true;
			} else {
				sb.append(c);
				// Each character advances by glyphSize.x when nonzero, else by its measured width,
				// plus padding. The line breaks once the total reaches bounds.width, and the character
				// that crossed it stays on that line.
				lineWidth += (glyphSize.x != 0)?(glyphSize.x + padding):(measureChar(c, font, sprite)+padding);
				if (lineWidth >= bounds.width) breakLine = true;
			}
			// The last line is flushed only if it is non-empty. A newline flushes even an empty
			// buffer, which gives a blank row.
			if (breakLine || i == text.length()-1 && sb.length() > 0) {
				lines.add(sb.toString());
				sb = new StringBuffer();
				Vector2 v = new Vector2(bounds.x, bounds.y);
				switch (alignX) {
					case 0:{					// LEFT (DEFAULT)
						break;
					}
					case 1:{					// CENTER
						v.x += (bounds.width-lineWidth)/2f;
						break;
					}
					case 2:{					// RIGHT
						v.x += bounds.width - (lineWidth);
						break;
					}
					default:break;
				}
				lineXs.add(v.cpy());
				lineWidth = 0;
			}
		}
		// Y-alignment
		int totalHeight = lines.size;
		float baseY;
		switch (alignY) {
			case 1:{
				// baseY is the first line's offset. E.g. bounds.height 100 and three lines of
				// glyphSize.y 20 give 60, then 40 and 20, centring the block between 20 and 80.
				baseY = (bounds.height-totalHeight*glyphSize.y)/2f+(totalHeight-1)*glyphSize.y;
				break;
			}
			case 2:{
				baseY = (totalHeight-1)*glyphSize.y;
				break;
			}
			default:{
				baseY = bounds.height-(glyphSize.y);
				break;
			}
		}
		for (int i = 0; i < totalHeight; ++i) {
			((Vector2) lineXs.get(i)).y += baseY;
			baseY -= glyphSize.y;
		}
		for (int i = 0; i < totalHeight; ++i) {
			drawLine((String) lines.get(i), (Vector2) lineXs.get(i), font, sprite, glyphSize, padding);
		}
	}

	private static void drawLine(String text, Vector2 position, String font, String sprite, Vector2 glyphSize, float padding) {
		float x = position.x;
		float y = position.y;
		char c;
		for (int i = 0; i < text.length(); ++i) {
			c = text.charAt(i);
			ShakeDrawer.drawRegion(AssetLoader.getAtlas(font).findRegion(sprite, c), x, y);
			// This must advance exactly as layoutText measured, or aligned lines drift.
			x += (glyphSize.x != 0)?(glyphSize.x + padding):(measureChar(c, font, sprite)+padding);
		}
	}
}
