package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.layout.LevelFlags;
import com.app.layout.Resources;
import com.game.core.MusicManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Two presses of Escape save and leave; the next start reads the progress back. */
class SaveTest {
	private static void put(int money, int milk, int amulets, int arms, int best, boolean on) {
		LevelFlags.retries = money;
		LevelFlags.state = milk;
		LevelFlags.previousState = amulets;
		LevelFlags.currentLevel = arms;
		Resources.highScore = best;
		GameScreen.hasSaved = !on;
		if (on) {
			MusicManager.unmuteMusic();
			MusicManager.enableSound();
		} else {
			MusicManager.muteMusic();
			MusicManager.disableSound();
		}
	}

	/** Nothing saved, the values of a first start: help not seen, music and sound on. */
	@BeforeEach
	@AfterEach
	void firstStart() {
		TestGame.startToMenu();
		Resources.preferences.clear();
		Resources.preferences.flush();
		put(0, 0, 0, 1, 0, true);
	}

	@Test
	void escapeTwiceInTheMenuSavesAndTheNextStartReadsItBack() {
		put(1234, 5, 6, 3, 77, false);
		TestGame.exitWithEscape();
		put(0, 0, 0, 1, 0, true);
		TestGame.restart();
		assertEquals(1234, LevelFlags.retries);
		assertEquals(5, LevelFlags.state);
		assertEquals(6, LevelFlags.previousState);
		assertEquals(3, LevelFlags.currentLevel);
		assertEquals(77, Resources.highScore);
		assertFalse(MusicManager.isMusicOn());
		assertFalse(MusicManager.isSoundOn());
		assertTrue(GameScreen.hasSaved);
	}

	@Test
	void escapeTwiceInARunSavesToo() {
		TestGame.startRun(1);
		LevelFlags.retries = 4321;
		TestGame.exitWithEscape();
		LevelFlags.retries = 0;
		TestGame.restart();
		assertEquals(4321, LevelFlags.retries);
	}
}
