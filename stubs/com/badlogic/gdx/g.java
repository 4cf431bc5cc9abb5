package com.badlogic.gdx;

/**
 * Stand-in for the obfuscated libGDX globals the game calls by this name, handing on to {@link Gdx}:
 * {@code a} the application, {@code b} the graphics, {@code d} the input.
 */
public final class g {
	public static final App a = new App();
	public static final Screen b = new Screen();
	public static final Touch d = new Touch();

	public static final class App {
		/** The preferences of that name. */
		public a_2 b(String name) {
			return new a_2(Gdx.app.getPreferences(name));
		}
	}

	public static final class Screen {
		/** Width in pixels. */
		public int c() {
			return Gdx.graphics.getWidth();
		}

		/** Height in pixels. */
		public int d() {
			return Gdx.graphics.getHeight();
		}

		/** Seconds the last frame took. */
		public float e() {
			return Gdx.graphics.getDeltaTime();
		}
	}

	public static final class Touch {
		public int a() {
			return Gdx.input.getX();
		}

		public int b() {
			return Gdx.input.getY();
		}

		/** Whether the screen is touched. */
		public boolean c() {
			return Gdx.input.isTouched();
		}

		/** Whether the key is held. */
		public boolean d(int key) {
			return Gdx.input.isKeyPressed(key);
		}
	}
}
