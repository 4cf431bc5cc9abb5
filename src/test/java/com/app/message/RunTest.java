package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.draw.StageTracker;
import com.app.layout.LevelFlags;
import com.app.layout.PlayerStats;
import com.app.layout.Resources;
import com.app.layout.Settings;
import com.game.core.GameWorld;
import com.game.core.PenguinController;
import com.game.core.UiLayout;
import com.game.core.WeaponState;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/** A run, played through GameLogic and GameWorld as the program calls them. */
class RunTest {
	private static void frame(boolean jump, boolean attack) {
		GameWorld.setTouchState(jump, attack);
		GameWorld.updateGame();
	}

	private static float front() {
		return PenguinController.basePos.a + PenguinController.currentPose.c;
	}

	/** An enemy runs into the penguin with one life and no amulet left; renders until game over. */
	private static void loseLastLife() {
		TestGame.startRun(1);
		PlayerStats.startLives = 1;
		LevelFlags.previousState = 0;
		GameWorld.addEnemy(front() + 20, PenguinController.basePos.b);
		frame(false, false);
		assertEquals(0, PlayerStats.startLives);
		assertEquals(6, PenguinController.state);
		TestGame.renderUntil(() -> StageTracker.getStep().intValue() == 4);
	}

	@Test
	void aJumpLeavesThePlatformAndLandsBackOnIt() {
		TestGame.startRun(1);
		float platform = PenguinController.basePos.b;
		frame(true, false);
		assertEquals(2, PenguinController.state);
		assertTrue(PenguinController.basePos.b > platform);
		for (int i = 0; i < 200 && PenguinController.state != 1; ++i) frame(false, false);
		assertEquals(1, PenguinController.state);
		assertEquals(platform, PenguinController.basePos.b, 0.001f);
	}

	@Test
	void aThrowKillsAnEnemyInRange() {
		TestGame.startRun(1);
		LevelFlags.currentLevel = 1;
		GameWorld.addEnemy(front() + 110, PenguinController.basePos.b);
		GameScreen.instance.render();
		assertEquals(1, WeaponState.weapon);
		frame(false, true);
		for (int i = 0; i < 10; ++i) frame(false, false);
		GameScreen.instance.render();
		assertEquals(2, WeaponState.weapon);
	}

	@Test
	void runningIntoTheFirstCoinAddsACoin() {
		// With seed 2 the first coin, at x 1100, lies 50 above the first platform: in the penguin's
		// way. It reaches the penguin within 125 frames, before any later prop can.
		TestGame.startRun(2);
		LevelFlags.retries = 0;
		for (int i = 0; i < 125 && LevelFlags.retries == 0; ++i) frame(false, false);
		assertEquals(1, LevelFlags.retries);
		assertEquals(1, PenguinController.state);
	}

	@Test
	void losingTheLastLifeEndsTheRun() {
		int sent = TestGame.messages.size();
		loseLastLife();
		assertEquals(3, StageTracker.getStage().intValue());
		assertEquals(4, StageTracker.getStep().intValue());
		assertTrue(TestGame.since(sent).stream().anyMatch(m -> m.id != null && m.id.intValue() == 34));
	}

	@Test
	void endingWithANewBestSendsTheNewBest() {
		loseLastLife();
		Settings.scrollSpeed = 5000;
		Resources.highScore = 99;
		int sent = TestGame.messages.size();
		TestGame.click(UiLayout.gameOverStage, "EndButton");
		List<Message> scores = TestGame.since(sent).stream().filter(m -> m instanceof ScoreMessage)
				.collect(Collectors.toList());
		assertEquals(1, scores.size());
		assertEquals(100, ((ScoreMessage) scores.get(0)).count);
		assertEquals(100, Resources.highScore);
		assertEquals(2, StageTracker.getStage().intValue());
	}

	@Test
	void againWithoutANewBestSendsNoScore() {
		loseLastLife();
		Settings.scrollSpeed = 5000;
		Resources.highScore = 100;
		int sent = TestGame.messages.size();
		TestGame.click(UiLayout.gameOverStage, "AgainButton");
		assertTrue(TestGame.since(sent).stream().noneMatch(m -> m instanceof ScoreMessage));
		assertEquals(100, Resources.highScore);
		// the run starts over, with the walk-in
		assertEquals(3, StageTracker.getStage().intValue());
		assertEquals(1, StageTracker.getStep().intValue());
		assertEquals(0f, Settings.scrollSpeed);
	}
}
