package com.app.message;

import com.app.draw.StageTracker;
import com.app.draw.Viewport;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.engine.ui.widget.Widget;
import com.engine.ui.widget.WidgetGroup;
import com.game.core.GameWorld;
import com.game.core.PenguinController;
import com.game.core.UiLayout;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Runs the game in libGDX's headless backend, once per test JVM, on an 800x480 screen with a GL that
 * accepts every call, and plays it as a player does: touches and keys through Gdx.input, frames
 * through GameScreen.render(). Records what reaches the platform side.
 */
public final class TestGame {
	public static final List<Message> messages = new ArrayList<Message>();
	private static final Player player = new Player();
	private static boolean started = false;

	/** The touch screen and keyboard: one finger, held keys, and key releases handed on as events. */
	private static final class Player extends MockInput {
		boolean touched = false;
		int x = 0;
		int y = 0;
		final List<Integer> keys = new ArrayList<Integer>();
		InputProcessor processor = null;

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public boolean isTouched(int pointer) {
			return pointer == 0 && touched;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getX(int pointer) {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public int getY(int pointer) {
			return y;
		}

		@Override
		public boolean isKeyPressed(int key) {
			return keys.contains(key);
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}
	}

	/**
	 * Starts the game if needed and renders until the main menu shows; a game already started is put
	 * back on the main menu, leaving any run an earlier test left as the End button does, with the
	 * run's HUD shown as closing a mall leaves it.
	 */
	public static synchronized void startToMenu() {
		if (!started) {
			new HeadlessApplication(new ApplicationAdapter() {
			}, new HeadlessApplicationConfiguration());
			Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
					(proxy, method, args) -> {
						String name = method.getName();
						if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) ((IntBuffer) args[2]).put(0, 1);
						Class<?> type = method.getReturnType();
						if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
						if (type == boolean.class) return false;
						if (type == float.class) return 0f;
						return type == String.class ? "" : null;
					});
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return 800;
				}

				@Override
				public int getHeight() {
					return 480;
				}
			};
			Gdx.input = player;
			ShaderProgram.pedantic = false;
			restart();
			started = true;
		}
		if (PenguinController.basePos != null) GameWorld.releaseGame();
		StageTracker.setStage(2, 1);
		UiLayout.setMenuVisible(true);
		UiLayout.setGameHudVisible(true);
	}

	/** A fresh start of the program, as after an exit: renders through the logo until the menu shows. */
	public static void restart() {
		new GameScreen(messages::add).create();
		renderUntil(() -> StageTracker.getStage().intValue() == 2 && StageTracker.getStep().intValue() == 1);
	}

	/** Starts a run with the menu's Start, the world's randomness seeded, and renders until play (step 2). */
	public static void startRun(long seed) {
		startToMenu();
		GameScreen.hasSaved = true;
		tap(UiLayout.menuStage, "StartButton");
		Viewport.random = new Random(seed);
		renderUntil(() -> StageTracker.getStep().intValue() == 2);
	}

	/** Messages sent to the platform side since the given count. */
	public static List<Message> since(int count) {
		return new ArrayList<Message>(messages.subList(count, messages.size()));
	}

	public static void render(int frames) {
		for (int n = 0; n < frames; ++n) GameScreen.instance.render();
	}

	/** Renders frames until the condition holds, failing after ten seconds. */
	public static void renderUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
			GameScreen.instance.render();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** A finger lands at the screen point (pixels, y down) and stays; the next frame sees it. */
	public static void press(int x, int y) {
		player.x = x;
		player.y = y;
		player.touched = true;
	}

	public static void release() {
		player.touched = false;
	}

	/** A tap at the screen point: held for two frames, then lifted for two, as a group needs for a click. */
	public static void tap(int x, int y) {
		press(x, y);
		render(2);
		release();
		render(2);
	}

	/** A tap on the middle of the named widget, wherever it is on screen. */
	public static void tap(WidgetGroup group, String widgetName) {
		Widget widget = group.findByName(widgetName);
		tap((int) (widget.position.x + widget.size.x / 2), (int) (480 - widget.position.y - widget.size.y / 2));
	}

	/** A key held for two frames, then released, which the backend hands to the input processor. */
	public static void pressKey(int key) {
		player.keys.add(key);
		render(2);
		player.keys.remove(Integer.valueOf(key));
		player.processor.keyUp(key);
		render(2);
	}

	/**
	 * Presses Escape twice, as a player leaving the game does, with System.exit refused; fails unless
	 * the second press ends the program.
	 */
	public static void exitWithEscape() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			pressKey(Input.Keys.ESCAPE);
			player.keys.add(Input.Keys.ESCAPE);
			GameScreen.instance.render();
			throw new AssertionError("the second Escape did not exit");
		} catch (SecurityException exit) {
			// the program ended here; a fresh start follows
		} finally {
			player.keys.clear();
			System.setSecurityManager(null);
		}
	}
}
