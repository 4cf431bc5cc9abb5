/*
 * Static handlers for the title screen and the screens it opens: main buttons, music and sound
 * toggles, the shop, the rank view and two arrow pages. Each on-handler acts only on WidgetEvents
 * of type 100, the code WidgetGroup.update sends for a completed click. Most handlers switch
 * screens by calling StageTracker.setStep. The shop shares canReenter with refreshShop and
 * onDetermineButton: a purchase attempt opens a notice and clears the flag, refreshShop dims while
 * it is clear, and the notice's button sets it again. updateTimer uses GameScreen.listener and
 * messagePending to report the stage and step on elapsed time.
 */
package com.app.message;

import com.game.core.AssetPreloader;
import com.game.core.MusicManager;
import com.game.core.NumberRenderer;
import com.game.core.SaveManager;
import com.game.core.UiLayout;
import com.app.layout.GameFlags;
import com.app.layout.LevelFlags;
import com.app.layout.SelectLayout;
import com.engine.ui.asset.AssetLoader;
import com.engine.ui.asset.AudioPlayer;
import com.app.draw.ShakeDrawer;
import com.app.draw.StageTracker;
import com.app.draw.Stopwatch;
import com.app.draw.TextLayout;
import com.app.draw.Viewport;
import com.engine.ui.event.WidgetEvent;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;

public final class MainMenu {
	/**
	 * Set to false whenever a shop notice is opened, and back to true only by DetermineButton.
	 * While it is false, refreshShop dims the prices it draws.
	 */
	private static boolean canReenter = true;
	/**
	 * Stopwatch slot for updateTimer; the same id is passed on every call.
	 */
	private static int timerId = 253;
	
	/**
	 * Does nothing while no listener is set. A pending message uses up one call: the flag is
	 * cleared and the stopwatch is left alone that time.
	 */
	public static void updateTimer() {
		if (GameScreen.listener != null) {
			if (GameScreen.messagePending) {
				GameScreen.messagePending = false;
				return;
			}
			Stopwatch.start(timerId, false);
			int elapsed = Stopwatch.getElapsedMillis(timerId);
			// This check passes on every call while more than 5000 ms have elapsed, so notifyReset
			// runs repeatedly, not once.
			if (elapsed > 5000) {
				GameScreen.notifyReset();
			}
			// Both checks can pass in one call: at 16000 ms notifyReset runs first, then
			// Stopwatch.start is called with true and the stage and step are sent.
			if (elapsed > 15000) {
				Stopwatch.start(timerId, true);
				GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
			}
		}
	}
	
	/**
	 * Each of the four price buttons stores its own product id in SessionInfo.playerName and sends
	 * a Message carrying 123. btnQuit only moves to step 3. When no listener is set the id is
	 * still stored but nothing is sent.
	 */
	public static void handlePurchase(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "btnQuit") {
				StageTracker.setStep(3);
			} else if (event.widgetName == "btn099") {
				// The id is stored before onAction is called, so it is already in place while the
				// listener runs.
				SessionInfo.playerName = "com.soco.ninjapenguin.enus.coin6k";
				Message message = new Message(Integer.valueOf(123));
				if (GameScreen.listener != null) {
					GameScreen.listener.onAction(message);
				}
			} else if (event.widgetName == "btn199") {
				SessionInfo.playerName = "com.soco.ninjapenguin.enus.coin18k";
				Message message = new Message(Integer.valueOf(123));
				if (GameScreen.listener != null) {
					GameScreen.listener.onAction(message);
				}
			} else if (event.widgetName == "btn499") {
				SessionInfo.playerName = "com.soco.ninjapenguin.enus.coin6w";
				Message message = new Message(Integer.valueOf(123));
				if (GameScreen.listener != null) {
					GameScreen.listener.onAction(message);
				}
			} else if (event.widgetName == "btn999") {
				SessionInfo.playerName = "com.soco.ninjapenguin.enus.coin20w";
				Message message = new Message(Integer.valueOf(123));
				if (GameScreen.listener != null) {
					GameScreen.listener.onAction(message);
				}
			}
		}
	}
	
	/**
	 * Meant to be called each frame until tickFrame lets it through. It then loads the menu pack,
	 * plays the page sound and title music, and reports step 1.
	 */
	public static void enterMenu() {
		// Nothing happens unless Viewport.tickFrame() returns true.
		if (Viewport.tickFrame()) {
			AssetLoader.loadAsset("Menu/pack");
			AudioPlayer.play("Audio/Sound/Title/flippage.ogg");
			MusicManager.playTitleMusic();
			// The step is set before sendScore so that the report carries step 1.
			StageTracker.setStep(1);
			GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
		}
	}
	
	/**
	 * InstallButton hides the menu, refreshes the toggles and reports step 2. MallButton opens
	 * step 3 with mall music. RankButton dispatches an ExitMessage. HelpButton opens step 5.
	 */
	public static void onMainButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "StartButton") {
				GameScreen.notifyReset();
				// On the first Start while hasSaved is false, the code only sets the flag and
				// opens step 5. Later presses move to stage 3 and stop all music.
				if (!GameScreen.hasSaved) {
					GameScreen.hasSaved = true;
					StageTracker.setStep(5);
				} else {
					AssetLoader.loadAsset("Audio/Sound/Title/flippage.ogg");
					StageTracker.setStage(3, 0);
					MusicManager.stopAllMusic();
				}
			} else if (event.widgetName == "InstallButton") {
				UiLayout.setMenuVisible(false);
				UiLayout.refreshToggles();
				StageTracker.setStep(2);
				GameScreen.sendScore(StageTracker.getStage(), StageTracker.getStep());
			} else if (event.widgetName == "MallButton") {
				UiLayout.setMenuVisible(false);
				StageTracker.setStep(3);
				MusicManager.playMallMusic();
			} else if (event.widgetName == "RankButton") {
				GameScreen.dispatch(new ExitMessage());
			} else if (event.widgetName == "HelpButton") {
				StageTracker.setStep(5);
				GameScreen.notifyReset();
			}
		}
	}
	
	/**
	 * Poll once per frame; the quit path below also saves the game and runs the preloader before
	 * System.exit(0).
	 */
	public static void checkBackKey() {
		// the flag clears itself after 30 calls
		if (GameFlags.exitWindowOpen) {
			GameFlags.exitWindowFrames++;
			// The count rises by one per call, so starting from 0 it reaches 31 on the 31st call,
			// which clears the flag and resets the count to 0.
			if (GameFlags.exitWindowFrames > 30) {
				GameFlags.exitWindowFrames = 0;
				GameFlags.exitWindowOpen = false;
			}
		}
		// key codes 4 (back) and 111 (escape) quit only while the flag is set
		if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			if (GameFlags.exitWindowOpen) {
				// The game is saved before the exit call, since nothing after System.exit(0) runs.
				SaveManager.saveGame();
				AssetLoader.loadAsset("Audio/Sound/Title/flippage.ogg");
				AssetPreloader.preloadAssets();
				System.exit(0);
			}
		}
	}
	
	/**
	 * Each toggle changes the MusicManager setting first and then refreshes the matching menu
	 * toggle, so the art shows the new state. BackButton shows the menu again at step 1.
	 */
	public static void onMusicButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "MusicOpenButton") {
				MusicManager.unmuteMusic();
				UiLayout.refreshMenuMusicToggle();
			} else if (event.widgetName == "MusicCloseButton") {
				MusicManager.muteMusic();
				UiLayout.refreshMenuMusicToggle();
			} else if (event.widgetName == "SoundOpenButton") {
				MusicManager.enableSound();
				UiLayout.refreshMenuSoundToggle();
			} else if (event.widgetName == "SoundCloseButton") {
				MusicManager.disableSound();
				UiLayout.refreshMenuSoundToggle();
			} else if (event.widgetName == "BackButton") {
				UiLayout.setMenuVisible(true);
				StageTracker.setStep(1);
			}
		}
	}
	
	/**
	 * Draws menuStage and then installStage over it; no state is changed.
	 */
	public static void resetViews() {
		UiLayout.menuStage.draw();
		UiLayout.installStage.draw();
	}
	
	/**
	 * Every purchase attempt, refused or successful, clears canReenter, hides the mall and opens a
	 * notice. Milk costs 100 and caps at 99, amulets cost 500 and cap at 99, and the arms upgrade
	 * costs armsLevel * 5000 and caps at level 5. RechargeButton moves to step 7. CloseMallButton
	 * returns to step 1 with title music.
	 */
	public static void onShopButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "MilkButton") {
				// Money is checked before the cap, so a player with 50 coins and 99 milk sees the
				// no-money notice, not the milk-full one.
				if (LevelFlags.money < 100) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuNoMoney");
				} else if (LevelFlags.milk >= 99) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuMilkFull");
				} else {
					AudioPlayer.play("Audio/Sound/Public/buy.ogg");
					LevelFlags.money -= 100;
					LevelFlags.milk++;
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuBuySucceed");
				}
			} else if (event.widgetName == "AmuletButton") {
				if (LevelFlags.money < 500) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuNoMoney");
				} else if (LevelFlags.amulets >= 99) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuAmuletFull");
				} else {
					AudioPlayer.play("Audio/Sound/Public/buy.ogg");
					LevelFlags.money -= 500;
					LevelFlags.amulets++;
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuBuySucceed");
				}
			} else if (event.widgetName == "ArmsUpgradeButton") {
				// Because money is checked before the level cap, a player at level 5 with 20000
				// coins fails against the 25000 cost and sees the no-money notice, not the
				// max-upgrade one.
				if (LevelFlags.money < LevelFlags.armsLevel * 5000) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuNoMoney");
				} else if (LevelFlags.armsLevel >= 5) {
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuArmsMaxUpgrade");
				} else {
					AudioPlayer.play("Audio/Sound/Public/armsup.ogg");
					// The cost uses the level before the increment: at level 2 the upgrade takes
					// 10000 and leaves level 3.
					LevelFlags.money -= LevelFlags.armsLevel * 5000;
					LevelFlags.armsLevel++;
					canReenter = false;
					UiLayout.setMallVisible(false);
					UiLayout.showMenuNotice("MainMenuBuySucceed");
				}
			} else if (event.widgetName == "RechargeButton") {
				StageTracker.setStep(7);
			} else if (event.widgetName == "CloseMallButton") {
				UiLayout.setMenuVisible(true);
				StageTracker.setStep(1);
				MusicManager.playTitleMusic();
			}
		}
	}
	
	/**
	 * The prices drawn here must match the costs in onShopButton: 100, 500 and armsLevel *
	 * 5000.
	 */
	public static void refreshShop() {
		UiLayout.menuStage.draw();
		UiLayout.mallStage.draw();
		// The dim applies only after both stages have drawn, so it affects only the numbers and
		// texts drawn before the colour reset below.
		if (!canReenter) {
			ShakeDrawer.dim();
		}
		NumberRenderer.drawNumberSpaced(LevelFlags.money, "Public/pack", "bignum", SelectLayout.moneyPos, -10);
		NumberRenderer.drawNumberSpaced(100, "Public/pack", "salenum", SelectLayout.milkPricePos, -2);
		NumberRenderer.drawNumberSpaced(500, "Public/pack", "salenum", SelectLayout.amuletPricePos, -2);
		NumberRenderer.drawNumberSpaced(LevelFlags.armsLevel * 5000, "Public/pack", "salenum", SelectLayout.armsPricePos, -2);
		// Counts are drawn as text such as 42/99. The 99 and 5 limits match the caps checked in
		// onShopButton.
		TextLayout.layoutText(LevelFlags.milk + "/99", SelectLayout.milkCountBounds, "Public/pack", "salenum",
				new Vector2(), 0, 2, -5.0f);
		TextLayout.layoutText(LevelFlags.amulets + "/99", SelectLayout.amuletCountBounds, "Public/pack", "salenum",
				new Vector2(), 0, 2, -5.0f);
		TextLayout.layoutText(LevelFlags.armsLevel + "/5", SelectLayout.armsLevelBounds, "Public/pack", "salenum",
				new Vector2(), 0, 2, -5.0f);
		// The colour is reset before the notice stage, so the notice itself is not dimmed.
		ShakeDrawer.setColor(Color.WHITE);
		UiLayout.menuNoticeStage.draw();
	}
	
	/**
	 * Closes the notice, shows the mall again and clears the state that refreshShop dims for.
	 */
	public static void onDetermineButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "DetermineButton") {
				canReenter = true;
				UiLayout.setMallVisible(true);
				UiLayout.hideMenuNotices();
			}
		}
	}
	
	/**
	 * Draws menuStage and then rankStage over it.
	 */
	public static void resetRankView() {
		UiLayout.menuStage.draw();
		UiLayout.rankStage.draw();
	}
	
	/**
	 * CloseRankButton shows the menu again and returns to step 1.
	 */
	public static void onCloseRankButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "CloseRankButton") {
				UiLayout.setMenuVisible(true);
				StageTracker.setStep(1);
			}
		}
	}
	
	/**
	 * LeftArrowButton moves to step 6 and LeftDetermineButton back to step 1. onRightArrowButton
	 * does the same with step 5 for its arrow.
	 */
	public static void onLeftArrowButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "LeftArrowButton") {
				StageTracker.setStep(6);
			} else if (event.widgetName == "LeftDetermineButton") {
				StageTracker.setStep(1);
			}
		}
	}
	
	public static void onRightArrowButton(WidgetEvent event) {
		if (event.type == 100) {
			if (event.widgetName == "RightArrowButton") {
				StageTracker.setStep(5);
			} else if (event.widgetName == "RightDetermineButton") {
				StageTracker.setStep(1);
			}
		}
	}
}
