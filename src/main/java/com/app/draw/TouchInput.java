package com.app.draw;

import com.badlogic.gdx.g;

public final class TouchInput {
	private static com.badlogic.gdx.utils.a touched = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a wasTouched = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a justTouched = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a justReleased = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a touchX = new com.badlogic.gdx.utils.a((byte) 0);
	private static com.badlogic.gdx.utils.a touchY = new com.badlogic.gdx.utils.a((byte) 0);
	
	public static void touchDown(int touch) {
		// A pointer seen for the first time gets an entry. One already marked held returns early,
		// so repeated down events do not re-run updateTouch.
		if (!touched.c(touch)) {
			touched.a(touch, false);
		} else if ((Boolean) touched.a(touch)) {
			return;
		}
		touched.a(touch, true);
		updateTouch(touch);
	}

	public static void touchUp(int touch) {
		// Every per-pointer table is handled alike, so nothing from this press carries into the
		// pointer's next one.
		if (touched.c(touch)) touched.b(touch);
		if (wasTouched.c(touch)) wasTouched.b(touch);
		if (justTouched.c(touch)) justTouched.b(touch);
		if (justReleased.c(touch)) justReleased.b(touch);
		if (touchX.c(touch)) touchX.b(touch);
		if (touchY.c(touch)) touchY.b(touch);
	}

	public static void updateTouch(int touch) {
		if (touched.c(touch) && (Boolean) touched.a(touch)) {
			boolean wh = false;
			if (wasTouched.c(touch)) wh = (Boolean) wasTouched.a(touch);
			// wh must be read before this overwrite. justTouched and justReleased compare the old
			// held state with the new one.
			wasTouched.a(touch, g.d.c());
			justTouched.a(touch, !wh && ((Boolean) wasTouched.a(touch)));
			justReleased.a(touch, wh && !((Boolean) wasTouched.a(touch)));
			touchX.a(touch , g.d.a());
			touchY.a(touch , g.d.b());
		}
	}
	
	public static boolean isJustReleased(int touch) {
		return justReleased.c((Integer)touch)?(Boolean) justReleased.a(touch):false;
	}

	/**
	 * Returns the just-touched flag, not whether the pointer is still held.
	 */
	public static boolean isTouched(int touch) {
		return justTouched.c((Integer)touch)?(Boolean) justTouched.a(touch):false;
	}

	public static com.badlogic.gdx.a.g getTouchPosition(int touch) {
		// Null when either coordinate is absent, so callers must check.
		if (touchX.c(touch) && touchY.c(touch)) {
			return new com.badlogic.gdx.a.g(((Integer) touchX.a(touch)).intValue(), ((Integer) touchY.a(touch)).intValue());
		}
		return null;
	}
	
	public static boolean isTracked(int pointer) {
		return touched.c(pointer);
	}
}
