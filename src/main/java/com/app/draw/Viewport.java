package com.app.draw;

import com.engine.ui.asset.TextureCache;
import com.badlogic.gdx.a.g;

import java.util.Random;

public final class Viewport {
	public static g designSize = null;
	public static g scale = new g(1, 1);
	public static boolean letterboxVertical = false;
	public static boolean scaled = false;
	public static g offset = new g();
	public static com.badlogic.gdx.graphics.g borderTexture = null;
	public static Random random = new Random();

	public static int currentMillis() {
		// Only differences between readings mean anything, since nanoTime has an arbitrary origin.
		return (int)(System.nanoTime() / 1000000);
	}
	
	public static int toMillis(long nanos) {
		// Truncates toward zero. The int cast overflows past about 24.8 days' worth of nanos.
		return (int)(nanos / 1000000);
	}
	
	public static com.badlogic.gdx.a.b cellRect(g cellSize, int totalColumns, int cellIndex) {
		// Row-major: index 7 with 3 columns is column 1, row 2. totalColumns 0 throws
		// ArithmeticException.
		return new com.badlogic.gdx.a.b((cellIndex%totalColumns)*cellSize.a, ((int)(cellIndex/totalColumns))*cellSize.b, cellSize.a, cellSize.b);
	}
	
	public static boolean isInRect(float x, float y, com.badlogic.gdx.a.b rect) {
		// x and y are taken as screen coordinates; only the rect is mapped. Edges count as inside.
		float x1 = rect.a*scale.a+offset.a;
		float y1 = rect.b*scale.b+offset.b;
		float width = rect.c * scale.a;
		float height = rect.d * scale.b;
		return (x >= x1 && x <= (x1+width) && y >= y1 && y <= (y1+height));
	}
	
	public static boolean isElapsed(int millis) {
		boolean elapsed = false;
		// fixed stopwatch id reserved for this timer
		Stopwatch.start(987654321, false);
		if (Stopwatch.getElapsedMillis(987654321) >= millis) {
			Stopwatch.stop(987654321);
			elapsed = true;
		}
		return elapsed;
	}
	
	public static boolean overlaps (com.badlogic.gdx.a.b r1, com.badlogic.gdx.a.b r2) {
		return isScaledPointInRect(r1.a, r1.b+r1.d, r2) || isScaledPointInRect(r1.a+r1.c, r1.b+r1.d, r2) || 
				isScaledPointInRect(r1.a, r1.b, r2) || isScaledPointInRect(r1.a+r1.c, r1.b, r2) || isScaledPointInRect(r2.a, r2.b+r2.d, r1) || 
				isScaledPointInRect(r2.a+r2.c, r2.b+r2.d, r1)|| isScaledPointInRect(r2.a, r2.b, r1)|| isScaledPointInRect(r2.a+r2.c, r2.b, r1) ||
				// the corners miss two rectangles crossing like a plus sign; spans that meet on both axes do not
				(r1.a <= r2.a+r2.c && r2.a <= r1.a+r1.c && r1.b <= r2.b+r2.d && r2.b <= r1.b+r1.d);
	}
	
	public static boolean tickFrame() {
		// The value is scaled by 1000 and truncated to whole milliseconds before the shared timer
		// test.
		return isElapsed((int)(com.badlogic.gdx.g.b.e()*1000f));
	}
	
	public static boolean isScaledPointInRect(float x, float y, com.badlogic.gdx.a.b rect) {
		float x1 = rect.a * scale.a + offset.a;
		float y1 = rect.b * scale.b + offset.b;
		float width = rect.c * scale.a;
		float height = rect.d * scale.b;
		float sx = x * scale.a + offset.a;
		float sy = y * scale.b + offset.b;
		return (sx >= x1 && sx <= (x1 + width) && sy >= y1 && sy <= (y1 + height));
	}

	public static void updateLetterbox() {
		TextureCache.loadTexture("blackedge.png");
		// updateScale must run first, or designSize is null. The smaller factor is used on both
		// axes and the spare space is split evenly. E.g. factors 2 and 1.5 with g.b.c() at 1600
		// give scale 1.5 and offset (1600 - 1200) / 2 = 200.
		if (scale.a > scale.b) {
			letterboxVertical = false;
			scale.a = scale.b;
			offset.a = (com.badlogic.gdx.g.b.c() - (designSize.a*scale.a))/2f;
			offset.b = 0;
			borderTexture = TextureCache.getTexture("blackedge.png");
		} else if (scale.b > scale.a) {
			letterboxVertical = true;
			scale.b = scale.a;
			offset.a = 0;
			offset.b = (com.badlogic.gdx.g.b.d() - (designSize.b*scale.b))/2f;
			borderTexture = TextureCache.getTexture("blackedge.png");
		} else {
			borderTexture = null;
		}
	}

	public static void updateScale() {
		scale.a = com.badlogic.gdx.g.b.c() / 800f;
		scale.b = com.badlogic.gdx.g.b.d() / 480f;
		scaled = (scale.a != 1f) || (scale.b != 1f);
		// These are per-axis factors against an 800 by 480 design size. E.g. values 1600 and 960
		// give 2 and 2. scaled stays false only when both are exactly 1.
		designSize = new g(800, 480);
	}
}
