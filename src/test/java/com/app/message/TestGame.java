package com.app.message;

import com.app.draw.StageTracker;
import com.app.draw.Viewport;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.engine.ui.event.WidgetEvent;
import com.engine.ui.widget.WidgetGroup;
import com.game.core.GameWorld;
import com.game.core.PenguinController;
import com.game.core.UiLayout;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Runs the game in libGDX's headless backend, once per test JVM, with a GL that accepts every call,
 * and records what reaches the platform side.
 */
public final class TestGame {
	public static final List<Message> messages = new ArrayList<Message>();
	private static boolean started = false;

	/**
	 * Starts the game if needed and renders frames until the main menu shows; a game already started
	 * is put back on the main menu, leaving any run an earlier test left as the End button does.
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
			ShaderProgram.pedantic = false;
			new GameScreen(messages::add).create();
			started = true;
		}
		if (StageTracker.getStage().intValue() == 1) renderUntil(() -> StageTracker.getStage().intValue() == 2
				&& StageTracker.getStep().intValue() == 1);
		if (PenguinController.basePos != null) GameWorld.releaseGame();
		StageTracker.setStage(2, 1);
		UiLayout.setMenuVisible(true);
	}

	/**
	 * Starts a run with the menu's Start, Viewport.random seeded, and renders until play (step 2).
	 * The headless screen reports 0x0, so the scale of an 800x480 screen is put in place first.
	 */
	public static void startRun(long seed) {
		startToMenu();
		Viewport.scale.a = Viewport.scale.b = 1;
		Viewport.offset.a = Viewport.offset.b = 0;
		GameScreen.hasSaved = true;
		click(UiLayout.menuStage, "StartButton");
		Viewport.random = new Random(seed);
		renderUntil(() -> StageTracker.getStep().intValue() == 2);
	}

	/** Messages sent to the platform side since the given count. */
	public static List<Message> since(int count) {
		return new ArrayList<Message>(messages.subList(count, messages.size()));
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

	/** A click on the named widget, handed to the game as a group hands it. */
	public static void click(WidgetGroup group, String widgetName) {
		GameScreen.instance.onEvent(new WidgetEvent(group, 100, group, group.findByName(widgetName).name));
	}
}
