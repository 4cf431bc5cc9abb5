/*
 * Holds shared screen-mapping state for a fixed 800 by 480 design area. updateScale derives
 * per-axis factors from the window size, and updateLetterbox evens them out and centres the
 * picture. The hit tests here apply the same scale and offset that ShakeDrawer uses for drawing.
 * The class also keeps the shared Random and frame-timing helpers built on Stopwatch.
 */
package com.app.draw;

import com.engine.ui.asset.TextureCache;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public final class Viewport {
	public static Vector2 designSize = null;
	public static Vector2 scale = new Vector2(1, 1);
	public static boolean letterboxVertical = false;
	public static boolean scaled = false;
	public static Vector2 offset = new Vector2();
	public static Texture borderTexture = null;
	public static Random random = new Random();

	/**
	 * The nanosecond clock is truncated to milliseconds and then narrowed to int.
	 */
	public static int currentMillis() {
		return (int)(System.nanoTime() / 1000000);
	}
	
	public static int toMillis(long nanos) {
		return (int)(nanos / 1000000);
	}
	
	/**
	 * Cells run left to right, then wrap to the next row. E.g. index 7 with 3 columns is column 1,
	 * row 2, at (cellSize.x, 2 * cellSize.y).
	 */
	public static Rectangle cellRect(Vector2 cellSize, int totalColumns, int cellIndex) {
		return new Rectangle((cellIndex%totalColumns)*cellSize.x, (cellIndex/totalColumns)*cellSize.y, cellSize.x, cellSize.y);
	}
	
	/**
	 * x and y are screen coordinates, tested against the rectangle after it is mapped out of
	 * design space; points on an edge count as inside.
	 */
	public static boolean isInRect(float x, float y, Rectangle rect) {
		float x1 = rect.x*scale.x+offset.x;
		float y1 = rect.y*scale.y+offset.y;
		float width = rect.width * scale.x;
		float height = rect.height * scale.y;
		return (x >= x1 && x <= (x1+width) && y >= y1 && y <= (y1+height));
	}
	
	/**
	 * Starts the timer on the first call; once millis have passed it stops the timer and returns
	 * true, so the next call begins a new interval.
	 */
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
	
	/**
	 * First tests each rectangle's four corners inside the other, both mapped to screen space.
	 */
	public static boolean overlaps (Rectangle r1, Rectangle r2) {
		return isScaledPointInRect(r1.x, r1.y+r1.height, r2) || isScaledPointInRect(r1.x+r1.width, r1.y+r1.height, r2) || 
				isScaledPointInRect(r1.x, r1.y, r2) || isScaledPointInRect(r1.x+r1.width, r1.y, r2) || isScaledPointInRect(r2.x, r2.y+r2.height, r1) || 
				isScaledPointInRect(r2.x+r2.width, r2.y+r2.height, r1)|| isScaledPointInRect(r2.x, r2.y, r1)|| isScaledPointInRect(r2.x+r2.width, r2.y, r1) ||
				// the corners miss two rectangles crossing like a plus sign; spans that meet on both axes do not
				(r1.x <= r2.x+r2.width && r2.x <= r1.x+r1.width && r1.y <= r2.y+r2.height && r2.y <= r1.y+r1.height);
	}
	
	/**
	 * E.g. a frame delta of 0.016 s gives a 16 ms interval.
	 */
	public static boolean tickFrame() {
		return isElapsed((int)(Gdx.graphics.getDeltaTime()*1000f));
	}
	
	/**
	 * Maps both the point and the rectangle, so the result matches the same test in design space
	 * apart from rounding.
	 */
	public static boolean isScaledPointInRect(float x, float y, Rectangle rect) {
		float x1 = rect.x * scale.x + offset.x;
		float y1 = rect.y * scale.y + offset.y;
		float width = rect.width * scale.x;
		float height = rect.height * scale.y;
		float sx = x * scale.x + offset.x;
		float sy = y * scale.y + offset.y;
		return (sx >= x1 && sx <= (x1 + width) && sy >= y1 && sy <= (y1 + height));
	}

	public static void updateLetterbox() {
		TextureCache.loadTexture("blackedge.png");
		// updateScale must run first, or designSize is null. The smaller factor is used on both
		// axes and the spare space is split evenly. E.g. factors 2 and 1.5 with a screen width of 1600
		// give scale 1.5 and offset (1600 - 1200) / 2 = 200.
		if (scale.x > scale.y) {
			letterboxVertical = false;
			scale.x = scale.y;
			offset.x = (Gdx.graphics.getWidth() - (designSize.x*scale.x))/2f;
			offset.y = 0;
			borderTexture = TextureCache.getTexture("blackedge.png");
		} else if (scale.y > scale.x) {
			letterboxVertical = true;
			scale.y = scale.x;
			offset.x = 0;
			offset.y = (Gdx.graphics.getHeight() - (designSize.y*scale.y))/2f;
			borderTexture = TextureCache.getTexture("blackedge.png");
		} else {
			borderTexture = null;
		}
	}

	/**
	 * Each factor is the window size over the design size, and scaled is false only at exactly 800
	 * by 480. E.g. a 1600 by 720 window gives 2 and 1.5.
	 */
	public static void updateScale() {
		scale.x = Gdx.graphics.getWidth() / 800f;
		scale.y = Gdx.graphics.getHeight() / 480f;
		scaled = (scale.x != 1f) || (scale.y != 1f);
		designSize = new Vector2(800, 480);
	}
}
