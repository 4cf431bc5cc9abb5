package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.layout.LevelFlags;
import com.app.layout.Resources;
import com.game.core.MusicManager;
import com.game.core.SaveManager;
import org.junit.jupiter.api.Test;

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
			MusicManager.disableSound();
		} else {
			MusicManager.muteMusic();
			MusicManager.enableSound();
		}
	}

	@Test
	void theNextStartReadsBackWhatWasSaved() {
		TestGame.startToMenu();
		try {
			// a first start has music and sound on, so the save switches them off
			put(1234, 5, 6, 3, 77, false);
			SaveManager.saveGame();
			put(0, 0, 0, 1, 0, true);
			GameScreen.restoreSaved();
			assertEquals(1234, LevelFlags.retries);
			assertEquals(5, LevelFlags.state);
			assertEquals(6, LevelFlags.previousState);
			assertEquals(3, LevelFlags.currentLevel);
			assertEquals(77, Resources.highScore);
			assertFalse(MusicManager.isMusicOn());
			assertFalse(MusicManager.isSoundOn());
			assertTrue(GameScreen.hasSaved);
		} finally {
			Resources.gameFont.a();
			put(0, 0, 0, 1, 0, true);
		}
	}
}
