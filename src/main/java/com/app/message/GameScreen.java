package com.app.message;

import com.app.draw.ShakeDrawer;
import com.app.draw.StageTracker;
import com.app.draw.Viewport;
import com.app.layout.GameFlags;
import com.app.layout.LevelFlags;
import com.app.layout.Resources;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.engine.ui.event.Event;
import com.engine.ui.event.StepListener;
import com.engine.ui.event.WidgetEvent;
import com.engine.ui.widget.WidgetGroup;
import com.game.core.AssetPreloader;
import com.game.core.ElapsedTimer;
import com.game.core.MusicManager;
import com.game.core.UiLayout;

/**
 * The application and the hub: it builds the screens, runs the handlers of the current stage and
 * step every frame, hands each widget click to its handler and passes messages to the platform side.
 * Stage 1 is the logo, 2 the menu and 3 the game; the steps are those the handlers move between.
 */
public final class GameScreen implements ApplicationListener, StepListener {
	public static GameScreen instance = null;
	public static SpriteBatch batch = null;
	/**
	 * The platform side: ads, billing and leaderboard.
	 */
	public static ActionListener listener = null;
	/**
	 * Set by each message sent, so the menu timer lets one call pass.
	 */
	public static boolean messagePending = false;
	/**
	 * Whether the help was seen; Start opens it only while this is false.
	 */
	public static boolean hasSaved = false;

	public GameScreen(ActionListener platform) {
		instance = this;
		listener = platform;
	}

	public static void dispatch(Message message) {
		messagePending = true;
		if (listener != null) listener.onAction(message);
	}

	/**
	 * Reports the screen now shown.
	 */
	public static void sendScore(int stage, int step) {
		dispatch(new Message(Integer.valueOf(stage * 10 + step)));
	}

	/**
	 * Asks the platform side to reset its banner.
	 */
	public static void notifyReset() {
		dispatch(new Message(Integer.valueOf(0)));
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		Viewport.updateScale();
		Viewport.updateLetterbox();
		AssetLoader.loadAsset("Logo/pack");
		AssetPreloader.preloadAssets();
		MusicManager.loadMusic();
		restoreSaved();
		UiLayout.initScreens();
		StageTracker.addStage(1);
		StageTracker.addStage(2);
		for (int step = 0; step <= 7; ++step) StageTracker.addStep(2, step);
		StageTracker.addStage(3);
		for (int step = 0; step <= 6; ++step) StageTracker.addStep(3, step);
		StageTracker.reset();
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean keyUp(int keycode) {
				// A released back or escape opens the short window in which a second press exits.
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) GameFlags.exitWindowOpen = true;
				return false;
			}
		});
	}

	/**
	 * Reads back what SaveManager.saveGame wrote; the defaults are the values a first start has.
	 */
	static void restoreSaved() {
		hasSaved = Resources.preferences.getBoolean("HasSaved", hasSaved);
		if (!Resources.preferences.getBoolean("MusicSwitch", true)) MusicManager.muteMusic();
		AudioPlayer.muted = !Resources.preferences.getBoolean("SoundSwitch", true);
		LevelFlags.milk = Resources.preferences.getInteger("Milk", LevelFlags.milk);
		LevelFlags.amulets = Resources.preferences.getInteger("Amulet", LevelFlags.amulets);
		LevelFlags.armsLevel = Resources.preferences.getInteger("ArmsLevel", LevelFlags.armsLevel);
		LevelFlags.money = Resources.preferences.getInteger("Money", LevelFlags.money);
		Resources.highScore = Resources.preferences.getInteger("MaxFraction", Resources.highScore);
	}

	@Override
	public void resize(int width, int height) {
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		Viewport.updateScale();
		Viewport.updateLetterbox();
	}

	/**
	 * Runs the current step's logic, draws it, then lets its groups take touches, so a handler that
	 * leaves the step takes effect from the next frame.
	 */
	@Override
	public void render() {
		ElapsedTimer.advanceTick();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		int stage = StageTracker.getStage().intValue();
		if (stage == 1) {
			UiLayout.logoStage.draw();
			LogoScreen.showLogo();
		} else if (stage == 2) {
			renderMenu(StageTracker.getStep().intValue());
		} else {
			renderGame(StageTracker.getStep().intValue());
		}
		ShakeDrawer.drawBorders();
		batch.end();
	}

	private static void renderMenu(int step) {
		switch (step) {
			case 0:
				UiLayout.loadingStage.draw();
				MainMenu.enterMenu();
				break;
			case 1:
				UiLayout.menuStage.draw();
				UiLayout.menuStage.update();
				break;
			case 2:
				MainMenu.resetViews();
				UiLayout.installStage.update();
				break;
			case 3:
				MainMenu.refreshShop();
				UiLayout.mallStage.update();
				UiLayout.menuNoticeStage.update();
				break;
			case 4:
				MainMenu.resetRankView();
				UiLayout.rankStage.update();
				break;
			case 5:
				UiLayout.helpLeftStage.draw();
				UiLayout.helpLeftStage.update();
				break;
			case 6:
				UiLayout.helpRightStage.draw();
				UiLayout.helpRightStage.update();
				break;
			case 7:
				UiLayout.menuStage.draw();
				UiLayout.shopStage.draw();
				UiLayout.shopStage.update();
				break;
		}
		MainMenu.checkBackKey();
		MainMenu.updateTimer();
	}

	private static void renderGame(int step) {
		switch (step) {
			case 0:
				UiLayout.loadingStage.draw();
				GameLogic.initGame();
				return;
			case 1:
				GameLogic.checkGameOver();
				break;
			case 2:
				GameLogic.updateTouchInput();
				break;
			case 6:
				UiLayout.shopStage.draw();
				UiLayout.shopStage.update();
				return;
		}
		GameLogic.renderGame();
		GameLogic.renderHud();
		switch (step) {
			case 2:
				UiLayout.gameHudStage.update();
				GameLogic.handleBackKey();
				break;
			case 3:
				UiLayout.pauseStage.draw();
				UiLayout.pauseStage.update();
				break;
			case 4:
				GameLogic.renderResult();
				UiLayout.gameOverStage.update();
				break;
			case 5:
				GameLogic.renderMall();
				UiLayout.gameMallStage.update();
				UiLayout.gameNoticeStage.update();
				break;
		}
	}

	/**
	 * Hands a click to the handler of the group it came from.
	 */
	@Override
	public void onEvent(Event event) {
		WidgetEvent e = (WidgetEvent) event;
		WidgetGroup group = e.group;
		if (group == UiLayout.menuStage) MainMenu.onMainButton(e);
		else if (group == UiLayout.installStage) MainMenu.onMusicButton(e);
		else if (group == UiLayout.mallStage) MainMenu.onShopButton(e);
		else if (group == UiLayout.menuNoticeStage) MainMenu.onDetermineButton(e);
		else if (group == UiLayout.rankStage) MainMenu.onCloseRankButton(e);
		else if (group == UiLayout.helpLeftStage) MainMenu.onLeftArrowButton(e);
		else if (group == UiLayout.helpRightStage) MainMenu.onRightArrowButton(e);
		else if (group == UiLayout.shopStage && StageTracker.getStage().intValue() == 2) MainMenu.handlePurchase(e);
		else if (group == UiLayout.shopStage) GameLogic.onShopClick(e);
		else if (group == UiLayout.gameHudStage) GameLogic.onPauseButton(e);
		else if (group == UiLayout.pauseStage) GameLogic.onMainMenuClick(e);
		else if (group == UiLayout.gameOverStage) GameLogic.onGameOverClick(e);
		else if (group == UiLayout.gameMallStage) GameLogic.onMallClick(e);
		else if (group == UiLayout.gameNoticeStage) GameLogic.onDetermineClick(e);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
