package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.draw.StageTracker;
import com.game.core.UiLayout;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartShowsTheLogoThenTheMenu() {
		TestGame.startToMenu();
		assertEquals(2, StageTracker.getStage().intValue());
		assertEquals(1, StageTracker.getStep().intValue());
		assertTrue(UiLayout.logoStage.findByName("imgInchLogo").enabled);
		assertTrue(TestGame.messages.stream().anyMatch(m -> m.id != null && m.id.intValue() == 21));
	}
}
