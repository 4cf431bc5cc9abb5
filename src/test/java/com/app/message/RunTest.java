package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.actor.Actor;
import com.app.draw.StageTracker;
import com.app.layout.LevelFlags;
import com.app.layout.PlayerStats;
import com.app.layout.Resources;
import com.app.layout.Settings;
import com.badlogic.gdx.utils.Array;
import com.game.core.GameWorld;
import com.game.core.HudLayer;
import com.game.core.ObstacleSpawner;
import com.game.core.PenguinController;
import com.game.core.UiLayout;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/** A run, played with taps: the left half jumps and glides, the right half throws. */
class RunTest {
	private static final int LEFT = 200;
	private static final int RIGHT = 600;
	private static final int MIDDLE = 240;

	private static float front() {
		return PenguinController.basePos.x + PenguinController.currentPose.width;
	}

	/** Puts an enemy in the penguin's way, the given distance ahead of it, and returns it. */
	private static Actor enemyAhead(float distance) throws Exception {
		GameWorld.addEnemy(front() + distance, PenguinController.basePos.y);
		return (Actor) enemies().peek();
	}

	private static Array enemies() throws Exception {
		Field field = GameWorld.class.getDeclaredField("enemies");
		field.setAccessible(true);
		return (Array) field.get(null);
	}

	/** An enemy runs into the penguin with one life and no amulet left; renders until game over. */
	private static void loseLastLife() throws Exception {
		TestGame.startRun(1);
		PlayerStats.lives = 1;
		LevelFlags.amulets = 0;
		enemyAhead(20);
		TestGame.renderUntil(() -> StageTracker.getStep().intValue() == 4);
		assertEquals(0, PlayerStats.lives);
	}

	@Test
	void aTapOnTheLeftJumpsAndThePenguinLandsBackOnItsPlatform() {
		TestGame.startRun(1);
		float platform = PenguinController.basePos.y;
		TestGame.press(LEFT, MIDDLE);
		TestGame.render(1);
		assertEquals(2, PenguinController.state);
		TestGame.release();
		TestGame.render(1);
		assertTrue(PenguinController.basePos.y > platform);
		TestGame.renderUntil(() -> PenguinController.state == 1);
		assertEquals(platform, PenguinController.basePos.y, 0.001f);
	}

	@Test
	void aSecondPressInTheAirGlidesOnEnergyWhileHeld() {
		TestGame.startRun(1);
		PlayerStats.energy = 400;
		TestGame.tap(LEFT, MIDDLE);
		TestGame.press(LEFT, MIDDLE);
		TestGame.render(1);
		assertEquals(3, PenguinController.state);
		TestGame.render(30);
		assertEquals(3, PenguinController.state);
		assertTrue(PlayerStats.energy < 400);
		// letting go ends the glide
		TestGame.release();
		TestGame.render(1);
		assertEquals(5, PenguinController.state);
	}

	/** With the arms level given, three lives and no amulet, a tap on the right kills an enemy that far ahead. */
	private static void assertAThrowKills(int armsLevel, float distance) throws Exception {
		LevelFlags.armsLevel = armsLevel;
		LevelFlags.amulets = 0;
		PlayerStats.lives = 3;
		Actor enemy = enemyAhead(distance);
		TestGame.tap(RIGHT, MIDDLE);
		TestGame.render(60);
		assertTrue(enemy.dead);
		assertEquals(3, PlayerStats.lives);
	}

	@Test
	void aTapOnTheRightThrowsAndKillsAnEnemyInRange() throws Exception {
		TestGame.startRun(1);
		assertAThrowKills(1, 60);
	}

	@Test
	void aThrowKeepsItsTargetWhenTheOldestEnemyLeavesTheScreen() throws Exception {
		TestGame.startRun(1);
		// the oldest enemy, a few frames from leaving on the left, then one far in range
		enemies().insert(0, ObstacleSpawner.createObstacle(0, -95, PenguinController.basePos.y, 0, 0));
		assertAThrowKills(2, 150);
	}

	@Test
	void anAmuletItemOutlastsAPauseAndEndsAfterASecondOfPlay() throws Exception {
		TestGame.startRun(1);
		LevelFlags.amulets = 1;
		PlayerStats.lives = 3;
		enemyAhead(20);
		TestGame.renderUntil(() -> LevelFlags.amulets == 0);
		assertTrue(HudLayer.hudGroup.getEffect(2).active);
		TestGame.tap(UiLayout.gameHudStage, "PauseButton");
		TestGame.render(90);
		TestGame.tap(UiLayout.pauseStage, "ContinueButton");
		TestGame.render(1);
		assertTrue(HudLayer.hudGroup.getEffect(2).active);
		TestGame.renderUntil(() -> !HudLayer.hudGroup.getEffect(2).active);
		assertEquals(3, PlayerStats.lives);
	}

	@Test
	void runningIntoTheFirstCoinAddsACoin() {
		// With seed 2 the first coin, at x 1100, lies 50 above the first platform: in the penguin's
		// way. It reaches the penguin within 125 frames, before any later prop can.
		TestGame.startRun(2);
		LevelFlags.money = 0;
		for (int i = 0; i < 125 && LevelFlags.money == 0; ++i) TestGame.render(1);
		assertEquals(1, LevelFlags.money);
		assertEquals(1, PenguinController.state);
	}

	@Test
	void losingTheLastLifeEndsTheRun() throws Exception {
		int sent = TestGame.messages.size();
		loseLastLife();
		assertEquals(3, StageTracker.getStage().intValue());
		assertTrue(TestGame.since(sent).stream().anyMatch(m -> m.id != null && m.id.intValue() == 34));
	}

	@Test
	void endingWithANewBestSendsTheNewBest() throws Exception {
		loseLastLife();
		Settings.distance = 5000;
		Resources.highScore = 99;
		int sent = TestGame.messages.size();
		TestGame.tap(UiLayout.gameOverStage, "EndButton");
		List<Message> scores = TestGame.since(sent).stream().filter(m -> m instanceof ScoreMessage)
				.collect(Collectors.toList());
		assertEquals(1, scores.size());
		assertEquals(100, ((ScoreMessage) scores.get(0)).count);
		assertEquals(100, Resources.highScore);
		assertEquals(2, StageTracker.getStage().intValue());
	}

	@Test
	void againWithoutANewBestSendsNoScore() throws Exception {
		loseLastLife();
		Settings.distance = 5000;
		Resources.highScore = 100;
		int sent = TestGame.messages.size();
		TestGame.tap(UiLayout.gameOverStage, "AgainButton");
		assertTrue(TestGame.since(sent).stream().noneMatch(m -> m instanceof ScoreMessage));
		// the run starts over, with the walk-in
		assertEquals(3, StageTracker.getStage().intValue());
		assertEquals(1, StageTracker.getStep().intValue());
		assertEquals(0f, Settings.distance);
	}
}
