/*
 * Checks that two Escape presses store progress and sound settings and that a restart restores
 * them. Every test runs between two firstStart calls, so stored preferences never carry over
 * between tests.
 */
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
	/**
	 * The two calls each test makes (1234, 5, 6, 3, 77, off versus 0, 0, 0, 1, 0, on) differ in
	 * every field, so each assertion catches a value that was not reloaded.
	 */
	private static void put(int money, int milk, int amulets, int arms, int best, boolean on) {
		LevelFlags.money = money;
		LevelFlags.milk = milk;
		LevelFlags.amulets = amulets;
		LevelFlags.armsLevel = arms;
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
		// Flushing after clear writes the emptied preferences to storage, not only to memory.
		Resources.preferences.clear();
		Resources.preferences.flush();
		put(0, 0, 0, 1, 0, true);
	}

	@Test
	void escapeTwiceInTheMenuSavesAndTheNextStartReadsItBack() {
		put(1234, 5, 6, 3, 77, false);
		TestGame.exitWithEscape();
		// Overwriting with first-start values means the assertions can only pass if restart reads
		// the saved ones back.
		put(0, 0, 0, 1, 0, true);
		TestGame.restart();
		assertEquals(1234, LevelFlags.money);
		assertEquals(5, LevelFlags.milk);
		assertEquals(6, LevelFlags.amulets);
		assertEquals(3, LevelFlags.armsLevel);
		assertEquals(77, Resources.highScore);
		assertFalse(MusicManager.isMusicOn());
		assertFalse(MusicManager.isSoundOn());
		assertTrue(GameScreen.hasSaved);
	}

	@Test
	void escapeTwiceInARunSavesToo() {
		TestGame.startRun(1);
		LevelFlags.money = 4321;
		TestGame.exitWithEscape();
		LevelFlags.money = 0;
		TestGame.restart();
		assertEquals(4321, LevelFlags.money);
	}
}
