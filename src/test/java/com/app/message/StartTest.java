package com.app.message;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartShowsTheLogoThenTheMenu() {
		TestGame.startToMenu();
		int sent = TestGame.messages.size();
		// renders through the logo until the menu shows
		TestGame.restart();
		assertTrue(TestGame.since(sent).stream().anyMatch(m -> m.id != null && m.id.intValue() == 21));
	}
}
