package com.app.draw;

import com.engine.ui.asset.AssetLoader;
import com.badlogic.gdx.a.g;
import com.badlogic.gdx.utils.i;

public final class TextLayout {
	/**
	 * Returns 0 when the font or glyph region is missing, so such characters advance by padding
	 * only.
	 */
	private static float measureChar(char c, String font, String sprite) {
		float r = 0;
		com.badlogic.gdx.graphics.g2d.b f = AssetLoader.getAtlas(font);
		if (f != null) {
			com.badlogic.gdx.graphics.g2d.a region = f.a(sprite, (int)c);
			if (region != null) r = region.d();
		}
		return r;
	}
	
	public static void layoutText(String text, com.badlogic.gdx.a.b bounds, String font, String sprite, g glyphSize, int alignX, int alignY, float padding) {
		if (text == null || text.equals("")) return;
		i lines = new i();
		i lineXs = new i();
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
				// Each character advances by glyphSize.a when nonzero, else by its measured width,
				// plus padding. The line breaks once the total reaches bounds.c, and the character
				// that crossed it stays on that line.
				lineWidth += (glyphSize.a != 0)?(glyphSize.a + padding):(measureChar(c, font, sprite)+padding);
				if (lineWidth >= bounds.c) breakLine = true;
			}
			// The last line is flushed only if it is non-empty. A newline flushes even an empty
			// buffer, which gives a blank row.
			if (breakLine || i == text.length()-1 && sb.length() > 0) {
				lines.a(sb.toString());
				sb = new StringBuffer();
				g v = new g(bounds.a, bounds.b);
				switch (alignX) {
					case 0:{					// LEFT (DEFAULT)
						break;
					}
					case 1:{					// CENTER
						v.a += (bounds.c-lineWidth)/2f;
						break;
					}
					case 2:{					// RIGHT
						v.a += bounds.c - (lineWidth);
						break;
					}
					default:break;
				}
				lineXs.a(v.a());
				lineWidth = 0;
			}
		}
		// Y-alignment
		int totalHeight = lines.b;
		float baseY;
		switch (alignY) {
			case 1:{
				// baseY is the first line's offset. E.g. bounds.d 100 and three lines of
				// glyphSize.b 20 give 60, then 40 and 20, centring the block between 20 and 80.
				baseY = (bounds.d-totalHeight*glyphSize.b)/2f+(totalHeight-1)*glyphSize.b;
				break;
			}
			case 2:{
				baseY = (totalHeight-1)*glyphSize.b;
				break;
			}
			default:{
				baseY = bounds.d-(glyphSize.b);
				break;
			}
		}
		for (int i = 0; i < totalHeight; ++i) {
			((g) lineXs.a(i)).b += baseY;
			baseY -= glyphSize.b;
		}
		for (int i = 0; i < totalHeight; ++i) {
			drawLine((String) lines.a(i), (g) lineXs.a(i), font, sprite, glyphSize, padding);
		}
	}

	private static void drawLine(String text, g position, String font, String sprite, g glyphSize, float padding) {
		float x = position.a;
		float y = position.b;
		char c;
		for (int i = 0; i < text.length(); ++i) {
			c = text.charAt(i);
			ShakeDrawer.drawRegion(AssetLoader.getAtlas(font).a(sprite, c), x, y);
			// This must advance exactly as layoutText measured, or aligned lines drift.
			x += (glyphSize.a != 0)?(glyphSize.a + padding):(measureChar(c, font, sprite)+padding);
		}
	}
}
