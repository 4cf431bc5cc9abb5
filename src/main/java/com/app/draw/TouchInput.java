/*
 * Tracks touch pointers by id, sampling the global Gdx.input touch state and position on each
 * updateTouch call. touchDown starts tracking and takes the first sample. updateTouch must then
 * run each frame, deriving press and release edges by comparing each sample with the previous one,
 * and touchUp drops every stored value for the id.
 */
package com.app.draw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.IntMap;

public final class TouchInput {
	private static IntMap touched = new IntMap();
	private static IntMap wasTouched = new IntMap();
	private static IntMap justTouched = new IntMap();
	private static IntMap justReleased = new IntMap();
	private static IntMap touchX = new IntMap();
	private static IntMap touchY = new IntMap();
	
	/**
	 * A second touchDown while the id is already active returns without taking a new sample.
	 */
	public static void touchDown(int touch) {
		if (!touched.containsKey(touch)) {
			touched.put(touch, false);
		} else if ((Boolean) touched.get(touch)) {
			return;
		}
		touched.put(touch, true);
		updateTouch(touch);
	}

	public static void touchUp(int touch) {
		if (touched.containsKey(touch)) touched.remove(touch);
		if (wasTouched.containsKey(touch)) wasTouched.remove(touch);
		if (justTouched.containsKey(touch)) justTouched.remove(touch);
		if (justReleased.containsKey(touch)) justReleased.remove(touch);
		if (touchX.containsKey(touch)) touchX.remove(touch);
		if (touchY.containsKey(touch)) touchY.remove(touch);
	}

	/**
	 * Only active ids are sampled. E.g. a previous sample of false and a current one of true sets
	 * justTouched; the next update with the screen still held clears it again.
	 */
	public static void updateTouch(int touch) {
		if (touched.containsKey(touch) && (Boolean) touched.get(touch)) {
			boolean wh = false;
			if (wasTouched.containsKey(touch)) wh = (Boolean) wasTouched.get(touch);
			wasTouched.put(touch, Gdx.input.isTouched());
			justTouched.put(touch, !wh && ((Boolean) wasTouched.get(touch)));
			justReleased.put(touch, wh && !((Boolean) wasTouched.get(touch)));
			touchX.put(touch , Gdx.input.getX());
			touchY.put(touch , Gdx.input.getY());
		}
	}
	
	public static boolean isJustReleased(int touch) {
		return justReleased.containsKey(touch)?(Boolean) justReleased.get(touch):false;
	}

	/**
	 * Returns the press edge from the last update, not the held state, and false for untracked
	 * ids.
	 */
	public static boolean isTouched(int touch) {
		return justTouched.containsKey(touch)?(Boolean) justTouched.get(touch):false;
	}

	/**
	 * Returns null until the id has been sampled, and again after touchUp.
	 */
	public static Vector2 getTouchPosition(int touch) {
		if (touchX.containsKey(touch) && touchY.containsKey(touch)) {
			return new Vector2(((Integer) touchX.get(touch)).intValue(), ((Integer) touchY.get(touch)).intValue());
		}
		return null;
	}
	
	public static boolean isTracked(int pointer) {
		return touched.containsKey(pointer);
	}
}
