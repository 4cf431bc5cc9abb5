/*
 * Drives the game through TestGame by tapping named widgets in the group that shows them. Each tap
 * is checked against the step StageTracker lands on, the static LevelFlags counts, the sound
 * switches or the messages sent to the platform side. Each test first reaches the menu or a run,
 * so the handlers that GameScreen.onEvent routes to see the stage and step they expect. The shared
 * flags are set just before the taps that read them.
 */
package com.app.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.draw.StageTracker;
import com.app.layout.LevelFlags;
import com.app.layout.Settings;
import com.engine.ui.widget.WidgetGroup;
import com.game.core.MusicManager;
import com.game.core.UiLayout;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;

/** Every button does its job, tapped in the stage and step that show it. */
class ButtonTest {
	private static int step() {
		return StageTracker.getStep().intValue();
	}

	private static void openMenuMall() {
		TestGame.startToMenu();
		TestGame.tap(UiLayout.menuStage, "MallButton");
		// MallButton moves menu step 1 to step 3, where renderMenu updates both the mall and its
		// notice group.
		assertEquals(3, step());
	}

	/** Taps a buy button, checks that the notice shows over the hidden mall, then confirms it. */
	private static void buy(WidgetGroup mall, WidgetGroup notices, String button, String notice) {
		TestGame.tap(mall, button);
		assertTrue(notices.findByName(notice).enabled, notice);
		assertFalse(mall.findByName(button).visible);
		// Confirming disables the notice and its DetermineButton and shows the buy button again,
		// so buy can run several times in one test.
		TestGame.tap(notices, "DetermineButton");
		assertFalse(notices.findByName(notice).enabled);
		assertFalse(notices.findByName("DetermineButton").enabled);
		assertTrue(mall.findByName(button).visible);
	}

	private static void buyInMenu(String button, String notice) {
		buy(UiLayout.mallStage, UiLayout.menuNoticeStage, button, notice);
	}

	@Test
	void milkCosts100UpTo99() {
		openMenuMall();
		// 99 is one short of the 100 milk price, so the purchase is refused and nothing changes;
		// exactly 100 buys one milk and leaves 0.
		LevelFlags.money = 99;
		LevelFlags.milk = 0;
		buyInMenu("MilkButton", "MainMenuNoMoney");
		assertEquals(99, LevelFlags.money);
		assertEquals(0, LevelFlags.milk);
		LevelFlags.money = 100;
		buyInMenu("MilkButton", "MainMenuBuySucceed");
		assertEquals(0, LevelFlags.money);
		assertEquals(1, LevelFlags.milk);
		// 99 milk is the cap, so the purchase is refused even with money, and the money stays at
		// 100.
		LevelFlags.money = 100;
		LevelFlags.milk = 99;
		buyInMenu("MilkButton", "MainMenuMilkFull");
		assertEquals(100, LevelFlags.money);
		assertEquals(99, LevelFlags.milk);
	}

	@Test
	void anAmuletCosts500UpTo99() {
		openMenuMall();
		// 499 is short of 500; 600 buys one amulet and leaves 600 - 500 = 100.
		LevelFlags.money = 499;
		LevelFlags.amulets = 0;
		buyInMenu("AmuletButton", "MainMenuNoMoney");
		assertEquals(0, LevelFlags.amulets);
		LevelFlags.money = 600;
		buyInMenu("AmuletButton", "MainMenuBuySucceed");
		assertEquals(100, LevelFlags.money);
		assertEquals(1, LevelFlags.amulets);
		LevelFlags.money = 500;
		LevelFlags.amulets = 99;
		buyInMenu("AmuletButton", "MainMenuAmuletFull");
		assertEquals(500, LevelFlags.money);
		assertEquals(99, LevelFlags.amulets);
	}

	@Test
	void anArmsUpgradeCostsTheLevelTimes5000UpToLevel5() {
		openMenuMall();
		// At level 2 the price is 2 * 5000 = 10000, so 9999 is refused and 10000 leaves 0 at level
		// 3; level 5 is refused even with 25000.
		LevelFlags.money = 9999;
		LevelFlags.armsLevel = 2;
		buyInMenu("ArmsUpgradeButton", "MainMenuNoMoney");
		assertEquals(2, LevelFlags.armsLevel);
		LevelFlags.money = 10000;
		buyInMenu("ArmsUpgradeButton", "MainMenuBuySucceed");
		assertEquals(0, LevelFlags.money);
		assertEquals(3, LevelFlags.armsLevel);
		LevelFlags.money = 25000;
		LevelFlags.armsLevel = 5;
		buyInMenu("ArmsUpgradeButton", "MainMenuArmsMaxUpgrade");
		assertEquals(25000, LevelFlags.money);
		assertEquals(5, LevelFlags.armsLevel);
	}

	/** The 0.99 button asks the platform for its product, the 6k coin pack. */
	private static void assertRecharge() {
		int sent = TestGame.messages.size();
		TestGame.tap(UiLayout.shopStage, "btn099");
		// Of the messages sent since the tap, exactly one is the purchase request 123, and the
		// product id travels in SessionInfo.playerName.
		assertEquals(1, TestGame.since(sent).stream().filter(m -> m.id.intValue() == 123).count());
		assertTrue(SessionInfo.playerName.endsWith(".coin6k"), SessionInfo.playerName);
	}

	@Test
	void theMenuMallRechargesAndClosesBackToTheMenu() {
		openMenuMall();
		// Recharge from the menu mall is step 7, which draws menuStage under shopStage; btnQuit
		// returns to step 3 and CloseMallButton to the menu, step 1.
		TestGame.tap(UiLayout.mallStage, "RechargeButton");
		assertEquals(7, step());
		assertRecharge();
		TestGame.tap(UiLayout.shopStage, "btnQuit");
		assertEquals(3, step());
		TestGame.tap(UiLayout.mallStage, "CloseMallButton");
		assertEquals(1, step());
		assertTrue(UiLayout.menuStage.findByName("StartButton").visible);
	}

	@Test
	void theMallOpenedFromPauseSellsRechargesAndClosesBackToPause() {
		TestGame.startRun(1);
		TestGame.tap(UiLayout.gameHudStage, "PauseButton");
		// From pause, step 3, the mall is step 5 and recharge step 6; in step 6 renderGame draws
		// only the shop and returns before the world is drawn.
		TestGame.tap(UiLayout.pauseStage, "MallButton");
		assertEquals(5, step());
		LevelFlags.money = 500;
		LevelFlags.amulets = 0;
		buy(UiLayout.gameMallStage, UiLayout.gameNoticeStage, "AmuletButton", "MainMenuBuySucceed");
		assertEquals(0, LevelFlags.money);
		assertEquals(1, LevelFlags.amulets);
		TestGame.tap(UiLayout.gameMallStage, "RechargeButton");
		// Outside stage 2, GameScreen sends shopStage clicks to GameLogic, so this recharge goes
		// through the game's handler, not the menu's.
		assertEquals(6, step());
		assertRecharge();
		TestGame.tap(UiLayout.shopStage, "btnQuit");
		assertEquals(5, step());
		TestGame.tap(UiLayout.gameMallStage, "CloseMallButton");
		assertEquals(3, step());
		assertTrue(UiLayout.gameHudStage.findByName("PauseButton").visible);
	}

	/** Opens settings and taps the control that is enabled, twice, checking the switch each time. */
	private static void toggle(String open, String close, BooleanSupplier on) {
		TestGame.tap(UiLayout.menuStage, "InstallButton");
		assertEquals(2, step());
		WidgetGroup settings = UiLayout.installStage;
		// Two passes flip the switch and flip it back, so it ends as it started; each time only
		// the control for the opposite state is enabled.
		for (int i = 0; i < 2; ++i) {
			boolean was = on.getAsBoolean();
			assertTrue(settings.findByName(was ? close : open).enabled);
			assertFalse(settings.findByName(was ? open : close).enabled);
			TestGame.tap(settings, was ? close : open);
			assertEquals(!was, on.getAsBoolean());
			assertTrue(settings.findByName(was ? open : close).enabled);
			assertFalse(settings.findByName(was ? close : open).enabled);
		}
		TestGame.tap(settings, "BackButton");
		assertEquals(1, step());
		assertTrue(UiLayout.menuStage.findByName("StartButton").visible);
	}

	@Test
	void theMusicSwitchFlipsMusic() {
		TestGame.startToMenu();
		// Music is switched on first, so the first pass finds the close control enabled.
		MusicManager.unmuteMusic();
		toggle("MusicOpenButton", "MusicCloseButton", MusicManager::isMusicOn);
	}

	@Test
	void theSoundSwitchFlipsSound() {
		TestGame.startToMenu();
		MusicManager.enableSound();
		assertTrue(MusicManager.isSoundOn());
		toggle("SoundOpenButton", "SoundCloseButton", MusicManager::isSoundOn);
	}

	@Test
	void theSoundSwitchInThePauseMenuFlipsSound() {
		TestGame.startRun(1);
		MusicManager.enableSound();
		TestGame.tap(UiLayout.gameHudStage, "PauseButton");
		TestGame.tap(UiLayout.pauseStage, "SoundCloseButton");
		assertFalse(MusicManager.isSoundOn());
		TestGame.tap(UiLayout.pauseStage, "SoundOpenButton");
		assertTrue(MusicManager.isSoundOn());
	}

	@Test
	void pauseStopsThePlayAndContinueResumesIt() {
		TestGame.startRun(1);
		// Messages are counted from here, so since(sent) holds only those caused by pause and
		// continue.
		int sent = TestGame.messages.size();
		TestGame.tap(UiLayout.gameHudStage, "PauseButton");
		assertEquals(3, step());
		float distance = Settings.distance;
		// Step 3 still draws the world but does not advance it, so the distance holds; after
		// Continue, at step 2, one frame moves it on.
		TestGame.render(1);
		assertEquals(distance, Settings.distance);
		TestGame.tap(UiLayout.pauseStage, "ContinueButton");
		assertEquals(2, step());
		TestGame.render(1);
		assertTrue(Settings.distance > distance);
		List<Message> messages = TestGame.since(sent);
		// Message ids are stage * 10 + step: 33 is stage 3 step 3, the pause, and 32 is stage 3
		// step 2, play.
		assertEquals(33, messages.get(0).id.intValue());
		assertEquals(32, messages.get(messages.size() - 1).id.intValue());
	}

	@Test
	void endInThePauseMenuLeavesTheRunForTheMenu() {
		TestGame.startRun(1);
		TestGame.tap(UiLayout.gameHudStage, "PauseButton");
		TestGame.tap(UiLayout.pauseStage, "EndButton");
		// End does not switch at once, so frames are rendered until the menu, stage 2 step 1, is
		// reached.
		TestGame.renderUntil(() -> StageTracker.getStage().intValue() == 2 && step() == 1);
	}

	@Test
	void theHelpPagesAndTheStart() {
		TestGame.startToMenu();
		TestGame.tap(UiLayout.menuStage, "HelpButton");
		assertEquals(5, step());
		// The help has two pages, step 5 and step 6, and each arrow turns to the other page;
		// LeftDetermineButton closes the help back to step 1.
		TestGame.tap(UiLayout.helpLeftStage, "LeftArrowButton");
		assertEquals(6, step());
		TestGame.tap(UiLayout.helpRightStage, "RightArrowButton");
		assertEquals(5, step());
		TestGame.tap(UiLayout.helpLeftStage, "LeftDetermineButton");
		assertEquals(1, step());
		// the first Start shows the help; closed from its second page, the next Start runs
		GameScreen.hasSaved = false;
		TestGame.tap(UiLayout.menuStage, "StartButton");
		assertEquals(5, step());
		TestGame.tap(UiLayout.helpLeftStage, "LeftArrowButton");
		TestGame.tap(UiLayout.helpRightStage, "RightDetermineButton");
		assertEquals(1, step());
		TestGame.tap(UiLayout.menuStage, "StartButton");
		assertEquals(3, StageTracker.getStage().intValue());
	}
}
