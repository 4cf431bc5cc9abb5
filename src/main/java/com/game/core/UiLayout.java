/*
 * Builds every widget group the game draws, from the loading and logo screens through the menus,
 * help pages, shops, HUD, pause and game-over screens, then switches single widgets inside those
 * groups on or off by name. initScreens must run first: it assigns each public static group field,
 * and every other method reads those fields without a null check. Widgets are found again only by
 * the name string given when they were built, so a name changed in initScreens must also change in
 * the helper that looks it up. The music and sound helpers read MusicManager and set the enabled
 * flags of button pairs that share one position, so after a refresh exactly one button of each
 * pair is enabled.
 */
package com.game.core;

import com.app.layout.ButtonLayout;
import com.app.layout.ButtonPositions;
import com.app.layout.CameraPositions;
import com.app.layout.GameAreas;
import com.app.layout.HudLayout;
import com.app.layout.LevelLayout;
import com.app.layout.MenuButtons;
import com.app.layout.ObstacleLayout;
import com.app.layout.SceneLayout;
import com.app.layout.ScreenBounds;
import com.app.layout.TitlePositions;
import com.app.layout.ViewPorts;
import com.app.message.GameScreen;
import com.badlogic.gdx.math.Vector2;
import com.engine.ui.widget.SimpleImage;
import com.engine.ui.widget.StatefulImage;
import com.engine.ui.widget.WidgetGroup;

/**
 * UI 舞台初始化与控件查找封装。
 */
public final class UiLayout {
    /**
     * Each public group below stays null until initScreens creates it over GameScreen.instance and
     * GameScreen.batch. Each group holds the widgets that its helper methods look up by name.
     */
    public static WidgetGroup loadingStage = null;
    public static WidgetGroup logoStage = null;
    private static WidgetGroup pendingStage = null;
    public static WidgetGroup menuStage = null;
    public static WidgetGroup installStage = null;
    public static WidgetGroup mallStage = null;
    public static WidgetGroup rankStage = null;
    public static WidgetGroup menuNoticeStage = null;
    public static WidgetGroup helpLeftStage = null;
    public static WidgetGroup helpRightStage = null;
    public static WidgetGroup gameHudStage = null;
    public static WidgetGroup pauseStage = null;
    public static WidgetGroup gameOverStage = null;
    public static WidgetGroup gameMallStage = null;
    public static WidgetGroup gameNoticeStage = null;
    public static WidgetGroup shopStage = null;

    /**
     * Syncs both toggles on the settings screen with MusicManager. Both callees use installStage
     * directly, so initScreens must have run first.
     */
    public static void refreshToggles() {
        refreshMenuMusicToggle();
        refreshMenuSoundToggle();
    }

    /**
     * 显示菜单提示
     */
    public static void showMenuNotice(String name) {
        // Turns on the named message plus the shared backdrop and confirm button. A message that
        // is already on stays on, so only hideMenuNotices clears an earlier one. The name must
        // match a message widget added to menuNoticeStage, for example MainMenuNoMoney.
        WidgetGroup group = menuNoticeStage;
        group.findByName(name).enabled = true;
        group.findByName("NoticeBg").enabled = true;
        // The confirm button has order 1, one above the backdrop and messages at order 0.
        group.findByName("DetermineButton").enabled = true;
    }

    /**
     * 设置主菜单可见性
     */
    public static void setMenuVisible(boolean visible) {
        // Sets the visible flag, not enabled, so each widget keeps its enabled state. The rank
        // button is built disabled and stays disabled even when this shows it.
        WidgetGroup group = menuStage;
        // Each lookup uses its result without a check, so every name here must match a widget
        // added to menuStage in initScreens.
        group.findByName("MainMenuBackgroundPicture").visible = visible;
        group.findByName("StartButton").visible = visible;
        group.findByName("InstallButton").visible = visible;
        group.findByName("MallButton").visible = visible;
        group.findByName("RankButton").visible = visible;
        group.findByName("HelpButton").visible = visible;
    }

    /**
     * 刷新菜单音乐开关
     */
    public static void refreshMenuMusicToggle() {
        // With music on, MusicOpenButton is turned off and MusicCloseButton, which draws the
        // musopen frames, is turned on. With music off it is the reverse. Both buttons sit at
        // ButtonLayout.MUSIC_POSITION, so this swaps which image fills that spot.
        if (MusicManager.isMusicOn()) {
            UiLayout.installStage.findByName("MusicOpenButton").enabled = false;
            UiLayout.installStage.findByName("MusicCloseButton").enabled = true;
        } else {
            UiLayout.installStage.findByName("MusicOpenButton").enabled = true;
            UiLayout.installStage.findByName("MusicCloseButton").enabled = false;
        }
    }

    /**
     * 显示游戏提示
     */
    public static void showGameNotice(String name) {
        // Same steps as showMenuNotice, but on gameNoticeStage. Its children carry the same names,
        // so the same message names work here.
        WidgetGroup group = gameNoticeStage;
        group.findByName(name).enabled = true;
        group.findByName("NoticeBg").enabled = true;
        group.findByName("DetermineButton").enabled = true;
    }

    /**
     * 设置游戏HUD标签可见性
     */
    public static void setGameHudVisible(boolean visible) {
        // One flag drives both the in-game HUD and the game-over screen, so this method shows or
        // hides them together. For example, passing true shows the pause button and the game-over
        // buttons at the same time.
        WidgetGroup hud = gameHudStage;
        hud.findByName("GoldPicture").visible = visible;
        hud.findByName("HPPicture").visible = visible;
        hud.findByName("MilkPicture").visible = visible;
        hud.findByName("AmuletPicture").visible = visible;
        hud.findByName("PauseButton").visible = visible;
        // EndButton and MallButton here are the copies in gameOverStage. pauseStage has widgets
        // with the same names, and this lookup leaves them alone.
        WidgetGroup over = gameOverStage;
        over.findByName("GameOverBackgroundPicture").visible = visible;
        over.findByName("EndButton").visible = visible;
        over.findByName("AgainButton").visible = visible;
        over.findByName("MallButton").visible = visible;
    }

    /**
     * 刷新菜单音效开关
     */
    public static void refreshMenuSoundToggle() {
        // Sound version of refreshMenuMusicToggle. With sound on, SoundOpenButton is disabled and
        // SoundCloseButton, which draws the sndopen frames, is enabled. Both share
        // ButtonLayout.SOUND_POSITION.
        if (MusicManager.isSoundOn()) {
            UiLayout.installStage.findByName("SoundOpenButton").enabled = false;
            UiLayout.installStage.findByName("SoundCloseButton").enabled = true;
        } else {
            UiLayout.installStage.findByName("SoundOpenButton").enabled = true;
            UiLayout.installStage.findByName("SoundCloseButton").enabled = false;
        }
    }

    /**
     * 设置商店场景可见性
     */
    public static void setMallVisible(boolean visible) {
        // Uses the same six names that initScreens gives the mall widgets.
        WidgetGroup group = mallStage;
        group.findByName("MainMenuBackgroundMallPicture").visible = visible;
        group.findByName("MilkButton").visible = visible;
        group.findByName("AmuletButton").visible = visible;
        group.findByName("ArmsUpgradeButton").visible = visible;
        group.findByName("RechargeButton").visible = visible;
        group.findByName("CloseMallButton").visible = visible;
        // Pauses the whole mall group while it is hidden and unpauses it when shown. For example,
        // setMallVisible(false) leaves paused set to true.
        mallStage.paused = !visible;
    }

    /**
     * The same pair of refreshes as refreshToggles, but aimed at the toggle buttons on pauseStage,
     * which must already be built.
     */
    public static void refreshGameToggles() {
        refreshGameMusicToggle();
        refreshGameSoundToggle();
    }

    /**
     * 设置游戏HUD的暂停状态
     */
    public static void setGameHudTouchable(boolean pause) {
        // Sets only the paused flag of the HUD group. Whether its widgets are visible is set
        // separately by setGameHudVisible.
        gameHudStage.paused = pause;
    }

    /**
     * 刷新游戏音乐开关
     */
    public static void refreshGameMusicToggle() {
        // Same mapping as refreshMenuMusicToggle, applied to the pauseStage copies placed at
        // MenuButtons.MUSIC_POSITION.
        if (MusicManager.isMusicOn()) {
            UiLayout.pauseStage.findByName("MusicOpenButton").enabled = false;
            UiLayout.pauseStage.findByName("MusicCloseButton").enabled = true;
        } else {
            UiLayout.pauseStage.findByName("MusicOpenButton").enabled = true;
            UiLayout.pauseStage.findByName("MusicCloseButton").enabled = false;
        }
    }

    /**
     * 设置游戏商店可见性
     */
    public static void setGameMallEnabled(boolean visible) {
        // Sets visible, not enabled, on the six in-game mall widgets, using the same names as
        // setMallVisible.
        WidgetGroup group = gameMallStage;
        group.findByName("MainMenuBackgroundMallPicture").visible = visible;
        group.findByName("MilkButton").visible = visible;
        group.findByName("AmuletButton").visible = visible;
        group.findByName("ArmsUpgradeButton").visible = visible;
        group.findByName("RechargeButton").visible = visible;
        group.findByName("CloseMallButton").visible = visible;
        // As in setMallVisible, the group is paused exactly when its widgets are hidden.
        gameMallStage.paused = !visible;
    }

    /**
     * 刷新游戏音效开关
     */
    public static void refreshGameSoundToggle() {
        // Same mapping as refreshMenuSoundToggle, applied to the pauseStage copies at
        // MenuButtons.SOUND_POSITION.
        if (MusicManager.isSoundOn()) {
            UiLayout.pauseStage.findByName("SoundOpenButton").enabled = false;
            UiLayout.pauseStage.findByName("SoundCloseButton").enabled = true;
        } else {
            UiLayout.pauseStage.findByName("SoundOpenButton").enabled = true;
            UiLayout.pauseStage.findByName("SoundCloseButton").enabled = false;
        }
    }

    /**
     * 隐藏菜单提示
     */
    public static void hideMenuNotices() {
        // Disables all seven children of menuNoticeStage: the backdrop, the five messages and the
        // confirm button. This returns the group to the state initScreens leaves it in, so the
        // next showMenuNotice starts with nothing else on.
        WidgetGroup notice = menuNoticeStage;
        notice.findByName("NoticeBg").enabled = false;
        notice.findByName("MainMenuMilkFull").enabled = false;
        notice.findByName("MainMenuAmuletFull").enabled = false;
        notice.findByName("MainMenuArmsMaxUpgrade").enabled = false;
        notice.findByName("MainMenuNoMoney").enabled = false;
        notice.findByName("MainMenuBuySucceed").enabled = false;
        notice.findByName("DetermineButton").enabled = false;
    }

    /**
     * 隐藏游戏提示
     */
    public static void hideGameNotices() {
        // Same reset for gameNoticeStage, whose seven children have the same names as the menu
        // copies.
        WidgetGroup notice = gameNoticeStage;
        notice.findByName("NoticeBg").enabled = false;
        notice.findByName("MainMenuMilkFull").enabled = false;
        notice.findByName("MainMenuAmuletFull").enabled = false;
        notice.findByName("MainMenuArmsMaxUpgrade").enabled = false;
        notice.findByName("MainMenuNoMoney").enabled = false;
        notice.findByName("MainMenuBuySucceed").enabled = false;
        notice.findByName("DetermineButton").enabled = false;
    }

    /**
     * 初始化舞台
     */
    public static void initScreens() {
    	//加载界面
        loadingStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        // Every group follows one pattern: create the group, build widgets from a name plus an
        // atlas path and region names, copy layout vectors in with cpy(), set order, then add all
        // children inside one try. Because cpy() returns a new Vector2, moving a widget later does
        // not change the shared layout constant.
        SimpleImage imgLoadPicture = new SimpleImage(
                "LoadPicture", "Load.png"
        );
        // The loading image gets a position but no size.
        imgLoadPicture.position = ScreenBounds.LOADING_POSITION.cpy();
        // If addChild throws, the stack trace is printed and the rest of that try block is
        // skipped. Later groups are still built, because each group has its own try.
        try {
            loadingStage.addChild(imgLoadPicture);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logoStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgSocoLogo = new SimpleImage(
                "imgSocoLogo", "Logo/pack", "soco"
        );
        SimpleImage imgInchLogo = new SimpleImage(
                "imgInchLogo", "Logo/pack", "logo"
        );
        // Both logos share LOGO_POSITION. The second starts disabled, so only the first is active
        // until other code switches them.
        imgSocoLogo.position = ViewPorts.LOGO_POSITION.cpy();
        imgInchLogo.position = ViewPorts.LOGO_POSITION.cpy();
        imgInchLogo.enabled = false;
        try {
            logoStage.addChild(imgSocoLogo);
            logoStage.addChild(imgInchLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    	//主菜单界面
        menuStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgMainMenuBackgroundPicture = new SimpleImage(
                "MainMenuBackgroundPicture", "Menu/pack", "mainmenubg"
        );
        // The background takes order -9, the side buttons -8 and the start button -7. Within
        // menuStage, the start button has the highest order and the background the lowest.
        imgMainMenuBackgroundPicture.position = SceneLayout.MAIN_MENU_BG_POSITION.cpy();  //位置
        imgMainMenuBackgroundPicture.size = SceneLayout.MAIN_MENU_BG_SIZE.cpy();   //大小
        imgMainMenuBackgroundPicture.order = -9;
        StatefulImage btnInstall = new StatefulImage(
                "InstallButton", "Menu/pack",
                "installup", "installdown"
        );
        btnInstall.position = LevelLayout.INSTALL_POSITION.cpy();
        btnInstall.size = LevelLayout.INSTALL_SIZE.cpy();
        btnInstall.order = -8;
        // The side buttons play confirm.ogg when the touch is released.
        btnInstall.releaseSound = "Audio/Sound/Public/confirm.ogg";
        StatefulImage btnMall = new StatefulImage(
                "MallButton", "Menu/pack",
                "mallup", "malldown"
        );
        btnMall.position = LevelLayout.MALL_POSITION.cpy();
        btnMall.size = LevelLayout.MALL_SIZE.cpy();
        btnMall.order = -8;
        btnMall.releaseSound = "Audio/Sound/Public/confirm.ogg";
        StatefulImage btnRank = new StatefulImage(
                "RankButton", "Menu/pack",
                "rankup", "rankdown"
        );
        btnRank.position = LevelLayout.RANK_POSITION.cpy();
        btnRank.size = LevelLayout.RANK_SIZE.cpy();
        btnRank.order = -8;
        btnRank.releaseSound = "Audio/Sound/Public/confirm.ogg";
        // The rank button starts disabled. setMenuVisible changes only visible, so it stays
        // disabled there too.
        btnRank.enabled = false;
        StatefulImage btnHelp = new StatefulImage(
                "HelpButton", "Menu/pack",
                "helpup", "helpdown"
        );
        btnHelp.position = LevelLayout.HELP_POSITION.cpy();
        btnHelp.size = LevelLayout.HELP_SIZE.cpy();
        btnHelp.order = -8;
        btnHelp.releaseSound = "Audio/Sound/Public/confirm.ogg";
        StatefulImage btnStart = new StatefulImage(
                "StartButton", "Menu/pack",
                "startup", "startdown"
        );
        btnStart.position = LevelLayout.START_POSITION.cpy();
        btnStart.size = LevelLayout.START_SIZE.cpy();
        // Unlike the other menu buttons, this one plays its sound on press through pressSound
        // rather than on release.
        btnStart.pressSound = "Audio/Sound/Public/confirm.ogg";
        btnStart.order = -7;
        try {
            menuStage.addChild(imgMainMenuBackgroundPicture);
            menuStage.addChild(btnInstall);
            menuStage.addChild(btnMall);
            menuStage.addChild(btnRank);
            menuStage.addChild(btnHelp);
            menuStage.addChild(btnStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Settings group. refreshMenuMusicToggle and refreshMenuSoundToggle look up its four
        // toggle names.
        installStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgMenuInstallBackgroundPicture = new SimpleImage(
                "MenuInstallBackgroundPicture", "Menu/pack", "installbg"
        );
        imgMenuInstallBackgroundPicture.position = TitlePositions.INSTALL_BG_POSITION.cpy();
        imgMenuInstallBackgroundPicture.size = TitlePositions.INSTALL_BG_SIZE.cpy();
        imgMenuInstallBackgroundPicture.order = -9;
        StatefulImage btnBack = new StatefulImage(
                "BackButton", "Menu/pack",
                "confirmup", "confirmdown"
        );
        btnBack.position = ButtonLayout.BACK_POSITION.cpy();
        btnBack.size = ButtonLayout.BACK_SIZE.cpy();
        // The back button plays cancel.ogg on release, where the side buttons of the main menu
        // play confirm.ogg.
        btnBack.releaseSound = "Audio/Sound/Public/cancel.ogg";
        btnBack.order = -8;
        // The Open widget draws the musclose frames and the Close widget the musopen frames. Both
        // take the same position and size, and refreshMenuMusicToggle leaves exactly one of them
        // enabled. None of the four toggles has a sound set.
        StatefulImage btnMusOpen = new StatefulImage(
                "MusicOpenButton", "Menu/pack",
                "muscloseup", "musclosedown"
        );
        btnMusOpen.position = ButtonLayout.MUSIC_POSITION.cpy();
        btnMusOpen.size = ButtonLayout.MUSIC_SIZE.cpy();
        btnMusOpen.order = -8;
        StatefulImage btnMusClose = new StatefulImage(
                "MusicCloseButton", "Menu/pack",
                "musopenup", "musopendown"
        );
        btnMusClose.position = ButtonLayout.MUSIC_POSITION.cpy();
        btnMusClose.size = ButtonLayout.MUSIC_SIZE.cpy();
        btnMusClose.order = -8;
        // The sound pair follows the same pattern at ButtonLayout.SOUND_POSITION and is driven by
        // refreshMenuSoundToggle.
        StatefulImage btnSndOpen = new StatefulImage(
                "SoundOpenButton", "Menu/pack",
                "sndcloseup", "sndclosedown"
        );
        btnSndOpen.position = ButtonLayout.SOUND_POSITION.cpy();
        btnSndOpen.size = ButtonLayout.SOUND_SIZE.cpy();
        btnSndOpen.order = -8;
        StatefulImage btnSndClose = new StatefulImage(
                "SoundCloseButton", "Menu/pack",
                "sndopenup", "sndopendown"
        );
        btnSndClose.position = ButtonLayout.SOUND_POSITION.cpy();
        btnSndClose.size = ButtonLayout.SOUND_SIZE.cpy();
        btnSndClose.order = -8;
        // Children are added background first, in the same order the widgets were built.
        try {
            installStage.addChild(imgMenuInstallBackgroundPicture);
            installStage.addChild(btnBack);
            installStage.addChild(btnMusOpen);
            installStage.addChild(btnMusClose);
            installStage.addChild(btnSndOpen);
            installStage.addChild(btnSndClose);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 商城
         */
        mallStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        // The mall uses orders -5 and -4 rather than the -9 and -8 of the other groups.
        // setMallVisible looks up all six names used here.
        SimpleImage imgMainMenuBackgroundMallPicture = new SimpleImage(
                "MainMenuBackgroundMallPicture", "Menu/pack", "mallbg"
        );
        imgMainMenuBackgroundMallPicture.position = SceneLayout.MALL_BG_POSITION.cpy();
        imgMainMenuBackgroundMallPicture.size = SceneLayout.MALL_BG_SIZE.cpy();
        imgMainMenuBackgroundMallPicture.order = -5;
        // The three purchase buttons share the buyup and buydown frames and are told apart only by
        // name and position.
        StatefulImage btnMilk = new StatefulImage(
                "MilkButton", "Menu/pack",
                "buyup", "buydown"
        );
        btnMilk.position = LevelLayout.MILK_POSITION.cpy();
        btnMilk.size = LevelLayout.MILK_SIZE.cpy();
        btnMilk.order = -4;  //控制切面
        StatefulImage btnAmulet = new StatefulImage(
                "AmuletButton", "Menu/pack",
                "buyup", "buydown"
        );
        btnAmulet.position = LevelLayout.AMULET_POSITION.cpy();
        btnAmulet.size = LevelLayout.AMULET_SIZE.cpy();
        btnAmulet.order = -4;
        StatefulImage btnArmsUpgrade = new StatefulImage(
                "ArmsUpgradeButton", "Menu/pack",
                "buyup", "buydown"
        );
        btnArmsUpgrade.position = LevelLayout.ARMS_UPGRADE_POSITION.cpy();
        btnArmsUpgrade.size = LevelLayout.ARMS_UPGRADE_SIZE.cpy();
        btnArmsUpgrade.order = -4;
        StatefulImage btnRecharge = new StatefulImage(
                "RechargeButton", "Menu/pack",
                "rechargeup", "rechargedown"
        );
        btnRecharge.position = LevelLayout.RECHARGE_POSITION.cpy();
        btnRecharge.size = LevelLayout.RECHARGE_SIZE.cpy();
        btnRecharge.order = -4;
        // Only the recharge button plays buy.ogg. The three buy buttons have no sound set.
        btnRecharge.releaseSound = "Audio/Sound/Public/buy.ogg";
        StatefulImage btnCloseMall = new StatefulImage(
                "CloseMallButton", "Menu/pack",
                "backup", "backdown"
        );
        btnCloseMall.position = LevelLayout.CLOSE_MALL_POSITION.cpy();
        btnCloseMall.size = LevelLayout.CLOSE_MALL_SIZE.cpy();
        btnCloseMall.order = -4;
        btnCloseMall.releaseSound = "Audio/Sound/Public/cancel.ogg";
        try {
            mallStage.addChild(imgMainMenuBackgroundMallPicture);
            mallStage.addChild(btnMilk);
            mallStage.addChild(btnAmulet);
            mallStage.addChild(btnArmsUpgrade);
            mallStage.addChild(btnRecharge);
            mallStage.addChild(btnCloseMall);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
        /**
         * Rank界面
         */
        rankStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        // Reuses the mainmenubg region of the main menu background, placed by the rank constants.
        SimpleImage imgMainMenuBackgroundRankPicture = new SimpleImage(
                "MainMenuBackgroundRankPicture", "Menu/pack", "mainmenubg"
        );
        imgMainMenuBackgroundRankPicture.position = SceneLayout.RANK_BG_POSITION.cpy();
        imgMainMenuBackgroundRankPicture.size = SceneLayout.RANK_BG_SIZE.cpy();
        imgMainMenuBackgroundRankPicture.order = -5;
        // CloseRankButton has no release sound, and no method in this class looks up any widget of
        // rankStage by name.
        StatefulImage btnCloseRank = new StatefulImage(
                "CloseRankButton", "Menu/pack",
                "backup", "backdown"
        );
        btnCloseRank.position = LevelLayout.CLOSE_RANK_POSITION.cpy();
        btnCloseRank.size = LevelLayout.CLOSE_RANK_SIZE.cpy();
        btnCloseRank.order = -4;
        
        
        try {
            rankStage.addChild(imgMainMenuBackgroundRankPicture);
            rankStage.addChild(btnCloseRank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
        // Help is split over two groups, one per page, each with its own background, arrow and
        // back-framed confirm button. Both are created before any widget so that the single try
        // below can fill both.
        helpLeftStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        helpRightStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgMenuHelpBackgroundLeftPicture = new SimpleImage(
                "MenuHelpBackgroundLeftPicture", "Menu/pack", "lefthelpbg"
        );
        imgMenuHelpBackgroundLeftPicture.position = ScreenBounds.LEFT_BG_POSITION.cpy();
        imgMenuHelpBackgroundLeftPicture.size = ScreenBounds.LEFT_BG_SIZE.cpy();
        imgMenuHelpBackgroundLeftPicture.order = -9;
        SimpleImage imgMenuHelpBackgroundRightPicture = new SimpleImage(
                "MenuHelpBackgroundRightPicture", "Menu/pack", "righthelpbg"
        );
        imgMenuHelpBackgroundRightPicture.position = ViewPorts.RIGHT_BG_POSITION.cpy();
        imgMenuHelpBackgroundRightPicture.size = ViewPorts.RIGHT_BG_SIZE.cpy();
        imgMenuHelpBackgroundRightPicture.order = -9;
        StatefulImage btnLeftArrow = new StatefulImage(
                "LeftArrowButton", "Menu/pack",
                "leftarrowup", "leftarrowdown"
        );
        btnLeftArrow.position = ObstacleLayout.LEFT_ARROW_POSITION.cpy();
        btnLeftArrow.size = ObstacleLayout.LEFT_ARROW_SIZE.cpy();
        // Both arrows and both notice confirm buttons play flippage.ogg on release.
        btnLeftArrow.releaseSound = "Audio/Sound/Title/flippage.ogg";
        StatefulImage btnRightArrow = new StatefulImage(
                "RightArrowButton", "Menu/pack",
                "rightarrowup", "rightarrowdown"
        );
        btnRightArrow.position = ObstacleLayout.RIGHT_ARROW_POSITION.cpy();
        btnRightArrow.size = ObstacleLayout.RIGHT_ARROW_SIZE.cpy();
        btnRightArrow.releaseSound = "Audio/Sound/Title/flippage.ogg";

        StatefulImage btnLeftConfirm = new StatefulImage(
                "LeftDetermineButton", "Menu/pack",
                "backup", "backdown"
        );
        btnLeftConfirm.position = ObstacleLayout.LEFT_CONFIRM_POSITION.cpy();
        btnLeftConfirm.size = ObstacleLayout.LEFT_CONFIRM_SIZE.cpy();
        btnLeftConfirm.releaseSound = "Audio/Sound/Public/cancel.ogg";
        StatefulImage btnRightConfirm = new StatefulImage(
                "RightDetermineButton", "Menu/pack",
                "backup", "backdown"
        );
        btnRightConfirm.position = ObstacleLayout.RIGHT_CONFIRM_POSITION.cpy();
        btnRightConfirm.size = ObstacleLayout.RIGHT_CONFIRM_SIZE.cpy();
        btnRightConfirm.releaseSound = "Audio/Sound/Public/cancel.ogg";
        // The left page is filled first. An exception there skips the right page's adds as well,
        // since both share this try.
        try {
            helpLeftStage.addChild(imgMenuHelpBackgroundLeftPicture);
            helpLeftStage.addChild(btnLeftArrow);
            helpLeftStage.addChild(btnLeftConfirm);
            helpRightStage.addChild(imgMenuHelpBackgroundRightPicture);
            helpRightStage.addChild(btnRightArrow);
            helpRightStage.addChild(btnRightConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every child of the notice group starts disabled at order 0, except the confirm button at
        // order 1. showMenuNotice and hideMenuNotices switch these by name.
        menuNoticeStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgNoticeBg = new SimpleImage(
                "NoticeBg", "Menu/pack", "shopnoticebg"
        );
        // The backdrop and the buy-success message get a position but no size, while the other
        // messages get both.
        imgNoticeBg.position = SceneLayout.NOTICE_BG_POSITION.cpy();
        imgNoticeBg.order = 0;
        imgNoticeBg.enabled = false;
        SimpleImage imgMainMenuMilkFull = new SimpleImage(
                "MainMenuMilkFull", "Menu/pack", "shopmilkfull"
        );
        imgMainMenuMilkFull.position = SceneLayout.MILK_FULL_POSITION.cpy();
        imgMainMenuMilkFull.size = SceneLayout.MILK_FULL_SIZE.cpy();
        imgMainMenuMilkFull.order = 0;
        imgMainMenuMilkFull.enabled = false;
        SimpleImage imgMainMenuAmuletFull = new SimpleImage(
                "MainMenuAmuletFull", "Menu/pack", "shopamuletfull"
        );
        imgMainMenuAmuletFull.position = SceneLayout.AMULET_FULL_POSITION.cpy();
        imgMainMenuAmuletFull.size = SceneLayout.AMULET_FULL_SIZE.cpy();
        imgMainMenuAmuletFull.order = 0;
        imgMainMenuAmuletFull.enabled = false;
        SimpleImage imgMainMenuArmsMaxUpgrade = new SimpleImage(
                "MainMenuArmsMaxUpgrade", "Menu/pack", "shoparmmax"
        );
        imgMainMenuArmsMaxUpgrade.position = SceneLayout.ARMS_MAX_POSITION.cpy();
        imgMainMenuArmsMaxUpgrade.size = SceneLayout.ARMS_MAX_SIZE.cpy();
        imgMainMenuArmsMaxUpgrade.order = 0;
        imgMainMenuArmsMaxUpgrade.enabled = false;
        SimpleImage imgMainMenuNoMoney = new SimpleImage(
                "MainMenuNoMoney", "Menu/pack", "shopnomoney"
        );
        imgMainMenuNoMoney.position = SceneLayout.NO_MONEY_POSITION.cpy();
        imgMainMenuNoMoney.size = SceneLayout.NO_MONEY_SIZE.cpy();
        imgMainMenuNoMoney.order = 0;
        imgMainMenuNoMoney.enabled = false;
        SimpleImage imgMainMenuBuySucceed = new SimpleImage(
                "MainMenuBuySucceed", "Menu/pack", "shopsucceed"
        );
        imgMainMenuBuySucceed.position = SceneLayout.BUY_SUCCEED_POSITION.cpy();
        imgMainMenuBuySucceed.order = 0;
        imgMainMenuBuySucceed.enabled = false;
        StatefulImage btnConfirm = new StatefulImage(
                "DetermineButton", "Menu/pack", "confirmup", "confirmdown"
        );
        btnConfirm.position = LevelLayout.CONFIRM_POSITION.cpy();
        btnConfirm.size = LevelLayout.CONFIRM_SIZE.cpy();
        btnConfirm.order = 1;
        btnConfirm.enabled = false;
        btnConfirm.releaseSound = "Audio/Sound/Title/flippage.ogg";
        // Order of addition matches the names hideMenuNotices disables, seven in all.
        try {
            menuNoticeStage.addChild(imgNoticeBg);
            menuNoticeStage.addChild(imgMainMenuMilkFull);
            menuNoticeStage.addChild(imgMainMenuAmuletFull);
            menuNoticeStage.addChild(imgMainMenuArmsMaxUpgrade);
            menuNoticeStage.addChild(imgMainMenuNoMoney);
            menuNoticeStage.addChild(imgMainMenuBuySucceed);
            menuNoticeStage.addChild(btnConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All HUD widgets use order -8 and are found again by these names in setGameHudVisible.
        gameHudStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgGoldPicture = new SimpleImage(
                "GoldPicture", "Game/pack", "Gold"
        );
        imgGoldPicture.position = HudLayout.GOLD_POSITION.cpy();
        imgGoldPicture.size = HudLayout.GOLD_SIZE.cpy();
        imgGoldPicture.order = -8;
        SimpleImage imgHPPicture = new SimpleImage(
                "HPPicture", "Game/pack", "HP"
        );
        imgHPPicture.position = HudLayout.HP_POSITION.cpy();
        imgHPPicture.size = HudLayout.HP_SIZE.cpy();
        imgHPPicture.order = -8;
        SimpleImage imgMilkPicture = new SimpleImage(
                "MilkPicture", "Game/pack", "Milk"
        );
        imgMilkPicture.position = HudLayout.MILK_POSITION.cpy();
        imgMilkPicture.size = HudLayout.MILK_SIZE.cpy();
        imgMilkPicture.order = -8;
        SimpleImage imgAmuletPicture = new SimpleImage(
                "AmuletPicture", "Game/pack", "Amulet"
        );
        imgAmuletPicture.position = HudLayout.AMULET_POSITION.cpy();
        imgAmuletPicture.size = HudLayout.AMULET_SIZE.cpy();
        imgAmuletPicture.order = -8;
        StatefulImage btnPause = new StatefulImage(
                "PauseButton", "Game/pack",
                "pauseup", "pausedown"
        );
        btnPause.position = HudLayout.PAUSE_POSITION.cpy();
        btnPause.size = HudLayout.PAUSE_SIZE.cpy();
        btnPause.order = -8;
        // The pause button plays its own pause.ogg on release.
        btnPause.releaseSound = "Audio/Sound/Game/pause.ogg";
        try {
            gameHudStage.addChild(imgGoldPicture);
            gameHudStage.addChild(imgHPPicture);
            gameHudStage.addChild(imgMilkPicture);
            gameHudStage.addChild(imgAmuletPicture);
            gameHudStage.addChild(btnPause);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holds the in-game copies of the settings toggles, which refreshGameMusicToggle and
        // refreshGameSoundToggle find here. The names MallButton and EndButton also occur in
        // gameOverStage, a separate group.
        pauseStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgGameMenuBackgroundPicture = new SimpleImage(
                "GameMenuBackgroundPicture", "Game/pack", "pausebg"
        );
        imgGameMenuBackgroundPicture.position = CameraPositions.PAUSE_BG_POSITION.cpy();
        imgGameMenuBackgroundPicture.size = CameraPositions.PAUSE_BG_SIZE.cpy();
        imgGameMenuBackgroundPicture.order = -9;
        StatefulImage btnContinue = new StatefulImage(
                "ContinueButton", "Game/pack",
                "continueup", "continuedown"
        );
        btnContinue.position = MenuButtons.CONTINUE_POSITION.cpy();
        btnContinue.size = MenuButtons.CONTINUE_SIZE.cpy();
        btnContinue.order = -8;
        btnContinue.releaseSound = "Audio/Sound/Public/confirm.ogg";
        StatefulImage btnEnd = new StatefulImage(
                "EndButton", "Game/pack",
                "quitup", "quitdown"
        );
        btnEnd.position = MenuButtons.END_POSITION.cpy();
        btnEnd.size = MenuButtons.END_SIZE.cpy();
        btnEnd.order = -8;
        btnEnd.releaseSound = "Audio/Sound/Public/cancel.ogg";
        StatefulImage btnPauseMall = new StatefulImage(
                "MallButton", "Game/pack",
                "mallup", "malldown"
        );
        btnPauseMall.position = MenuButtons.MALL_POSITION.cpy();
        btnPauseMall.size = MenuButtons.MALL_SIZE.cpy();
        btnPauseMall.order = -8;
        btnPauseMall.releaseSound = "Audio/Sound/Public/confirm.ogg";
        // Same frame pairing as the menu toggles: the Open widget draws the musclose frames. It is
        // placed by MenuButtons instead of ButtonLayout.
        StatefulImage btnMusOpen2 = new StatefulImage(
                "MusicOpenButton", "Game/pack",
                "muscloseup", "musclosedown"
        );
        btnMusOpen2.position = MenuButtons.MUSIC_POSITION.cpy();
        btnMusOpen2.size = MenuButtons.MUSIC_SIZE.cpy();
        btnMusOpen2.order = -8;
        StatefulImage btnMusClose2 = new StatefulImage(
                "MusicCloseButton", "Game/pack",
                "musopenup", "musopendown"
        );
        btnMusClose2.position = MenuButtons.MUSIC_POSITION.cpy();
        btnMusClose2.size = MenuButtons.MUSIC_SIZE.cpy();
        btnMusClose2.order = -8;
        StatefulImage btnSndOpen2 = new StatefulImage(
                "SoundOpenButton", "Game/pack",
                "sndcloseup", "sndclosedown"
        );
        btnSndOpen2.position = MenuButtons.SOUND_POSITION.cpy();
        btnSndOpen2.size = MenuButtons.SOUND_SIZE.cpy();
        btnSndOpen2.order = -8;
        StatefulImage btnSndClose2 = new StatefulImage(
                "SoundCloseButton", "Game/pack",
                "sndopenup", "sndopendown"
        );
        btnSndClose2.position = MenuButtons.SOUND_POSITION.cpy();
        btnSndClose2.size = MenuButtons.SOUND_SIZE.cpy();
        btnSndClose2.order = -8;
        // Eight children: background, three action buttons and the two toggle pairs.
        try {
            pauseStage.addChild(imgGameMenuBackgroundPicture);
            pauseStage.addChild(btnContinue);
            pauseStage.addChild(btnEnd);
            pauseStage.addChild(btnPauseMall);
            pauseStage.addChild(btnMusOpen2);
            pauseStage.addChild(btnMusClose2);
            pauseStage.addChild(btnSndOpen2);
            pauseStage.addChild(btnSndClose2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setGameHudVisible switches this group's background and its three buttons by these names.
        gameOverStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgGameOverBackgroundPicture = new SimpleImage(
                "GameOverBackgroundPicture", "Game/pack", "gameoverbg"
        );
        imgGameOverBackgroundPicture.position = GameAreas.GAME_OVER_BG_POSITION.cpy();
        imgGameOverBackgroundPicture.size = GameAreas.GAME_OVER_BG_SIZE.cpy();
        imgGameOverBackgroundPicture.order = -9;
        // A second EndButton, separate from the one in pauseStage and placed by ButtonPositions.
        StatefulImage btnEnd2 = new StatefulImage(
                "EndButton", "Game/pack",
                "quitup", "quitdown"
        );
        btnEnd2.position = ButtonPositions.END_POSITION.cpy();
        btnEnd2.size = ButtonPositions.END_SIZE.cpy();
        btnEnd2.order = -8;
        btnEnd2.releaseSound = "Audio/Sound/Public/cancel.ogg";
        StatefulImage btnAgain = new StatefulImage(
                "AgainButton", "Game/pack",
                "playagainup", "playagaindown"
        );
        btnAgain.position = ButtonPositions.AGAIN_POSITION.cpy();
        btnAgain.size = ButtonPositions.AGAIN_SIZE.cpy();
        btnAgain.order = -8;
        btnAgain.releaseSound = "Audio/Sound/Public/confirm.ogg";
        StatefulImage btnMall2 = new StatefulImage(
                "MallButton", "Game/pack",
                "mallup", "malldown"
        );
        btnMall2.position = ButtonPositions.MALL_POSITION.cpy();
        btnMall2.size = ButtonPositions.MALL_SIZE.cpy();
        btnMall2.order = -8;
        btnMall2.releaseSound = "Audio/Sound/Public/confirm.ogg";
        try {
            gameOverStage.addChild(imgGameOverBackgroundPicture);
            gameOverStage.addChild(btnEnd2);
            gameOverStage.addChild(btnAgain);
            gameOverStage.addChild(btnMall2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built like mallStage, with the same widget names and layout constants but frames from
        // Game/pack, so setGameMallEnabled can use the same names as setMallVisible.
        gameMallStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgGameMallBackgroundPicture = new SimpleImage(
                "MainMenuBackgroundMallPicture", "Game/pack", "mallbg"
        );
        imgGameMallBackgroundPicture.position = SceneLayout.MALL_BG_POSITION.cpy();
        imgGameMallBackgroundPicture.size = SceneLayout.MALL_BG_SIZE.cpy();
        imgGameMallBackgroundPicture.order = -5;
        StatefulImage btnMilk2 = new StatefulImage(
                "MilkButton", "Game/pack",
                "buyup", "buydown"
        );
        btnMilk2.position = LevelLayout.MILK_POSITION.cpy();
        btnMilk2.size = LevelLayout.MILK_SIZE.cpy();
        btnMilk2.order = -4;
        StatefulImage btnAmulet2 = new StatefulImage(
                "AmuletButton", "Game/pack",
                "buyup", "buydown"
        );
        btnAmulet2.position = LevelLayout.AMULET_POSITION.cpy();
        btnAmulet2.size = LevelLayout.AMULET_SIZE.cpy();
        btnAmulet2.order = -4;
        StatefulImage btnArmsUpgrade2 = new StatefulImage(
                "ArmsUpgradeButton", "Game/pack",
                "buyup", "buydown"
        );
        btnArmsUpgrade2.position = LevelLayout.ARMS_UPGRADE_POSITION.cpy();
        btnArmsUpgrade2.size = LevelLayout.ARMS_UPGRADE_SIZE.cpy();
        btnArmsUpgrade2.order = -4;
        StatefulImage btnRecharge2 = new StatefulImage(
                "RechargeButton", "Game/pack",
                "rechargeup", "rechargedown"
        );
        btnRecharge2.position = LevelLayout.RECHARGE_POSITION.cpy();
        btnRecharge2.size = LevelLayout.RECHARGE_SIZE.cpy();
        btnRecharge2.order = -4;
        // As in the menu mall, only recharge plays buy.ogg and the close button plays cancel.ogg.
        btnRecharge2.releaseSound = "Audio/Sound/Public/buy.ogg";
        StatefulImage btnCloseMall2 = new StatefulImage(
                "CloseMallButton", "Game/pack",
                "backup", "backdown"
        );
        btnCloseMall2.position = LevelLayout.CLOSE_MALL_POSITION.cpy();
        btnCloseMall2.size = LevelLayout.CLOSE_MALL_SIZE.cpy();
        btnCloseMall2.order = -4;
        btnCloseMall2.releaseSound = "Audio/Sound/Public/cancel.ogg";
        try {
            gameMallStage.addChild(imgGameMallBackgroundPicture);
            gameMallStage.addChild(btnMilk2);
            gameMallStage.addChild(btnAmulet2);
            gameMallStage.addChild(btnArmsUpgrade2);
            gameMallStage.addChild(btnRecharge2);
            gameMallStage.addChild(btnCloseMall2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copy of menuNoticeStage using Game/pack frames. The message names keep the MainMenu
        // prefix, and showGameNotice and hideGameNotices look them up by those exact strings.
        gameNoticeStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgNoticeBg2 = new SimpleImage(
                "NoticeBg", "Game/pack", "shopnoticebg"
        );
        imgNoticeBg2.position = SceneLayout.NOTICE_BG_POSITION.cpy();
        imgNoticeBg2.order = 0;
        imgNoticeBg2.enabled = false;
        SimpleImage imgMainMenuMilkFull2 = new SimpleImage(
                "MainMenuMilkFull", "Game/pack", "shopmilkfull"
        );
        imgMainMenuMilkFull2.position = SceneLayout.MILK_FULL_POSITION.cpy();
        imgMainMenuMilkFull2.size = SceneLayout.MILK_FULL_SIZE.cpy();
        imgMainMenuMilkFull2.order = 0;
        imgMainMenuMilkFull2.enabled = false;
        SimpleImage imgMainMenuAmuletFull2 = new SimpleImage(
                "MainMenuAmuletFull", "Game/pack", "shopamuletfull"
        );
        imgMainMenuAmuletFull2.position = SceneLayout.AMULET_FULL_POSITION.cpy();
        imgMainMenuAmuletFull2.size = SceneLayout.AMULET_FULL_SIZE.cpy();
        imgMainMenuAmuletFull2.order = 0;
        imgMainMenuAmuletFull2.enabled = false;
        SimpleImage imgMainMenuArmsMaxUpgrade2 = new SimpleImage(
                "MainMenuArmsMaxUpgrade", "Game/pack", "shoparmmax"
        );
        imgMainMenuArmsMaxUpgrade2.position = SceneLayout.ARMS_MAX_POSITION.cpy();
        imgMainMenuArmsMaxUpgrade2.size = SceneLayout.ARMS_MAX_SIZE.cpy();
        imgMainMenuArmsMaxUpgrade2.order = 0;
        imgMainMenuArmsMaxUpgrade2.enabled = false;
        SimpleImage imgMainMenuNoMoney2 = new SimpleImage(
                "MainMenuNoMoney", "Game/pack", "shopnomoney"
        );
        imgMainMenuNoMoney2.position = SceneLayout.NO_MONEY_POSITION.cpy();
        imgMainMenuNoMoney2.size = SceneLayout.NO_MONEY_SIZE.cpy();
        imgMainMenuNoMoney2.order = 0;
        imgMainMenuNoMoney2.enabled = false;
        SimpleImage imgMainMenuBuySucceed2 = new SimpleImage(
                "MainMenuBuySucceed", "Game/pack", "shopsucceed"
        );
        imgMainMenuBuySucceed2.position = SceneLayout.BUY_SUCCEED_POSITION.cpy();
        imgMainMenuBuySucceed2.order = 0;
        imgMainMenuBuySucceed2.enabled = false;
        // Same order 1, disabled start and flippage.ogg release sound as the menu confirm button.
        StatefulImage btnConfirm2 = new StatefulImage(
                "DetermineButton", "Game/pack", "confirmup", "confirmdown"
        );
        btnConfirm2.position = LevelLayout.CONFIRM_POSITION.cpy();
        btnConfirm2.size = LevelLayout.CONFIRM_SIZE.cpy();
        btnConfirm2.order = 1;
        btnConfirm2.enabled = false;
        btnConfirm2.releaseSound = "Audio/Sound/Title/flippage.ogg";
        try {
            gameNoticeStage.addChild(imgNoticeBg2);
            gameNoticeStage.addChild(imgMainMenuMilkFull2);
            gameNoticeStage.addChild(imgMainMenuAmuletFull2);
            gameNoticeStage.addChild(imgMainMenuArmsMaxUpgrade2);
            gameNoticeStage.addChild(imgMainMenuNoMoney2);
            gameNoticeStage.addChild(imgMainMenuBuySucceed2);
            gameNoticeStage.addChild(btnConfirm2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This group is laid out with literal coordinates rather than layout constants. No order
        // is set on any widget, so all keep their default order.
        shopStage = new WidgetGroup(GameScreen.instance, GameScreen.batch);
        SimpleImage imgBg = new SimpleImage(
                "imgBg", "Menu/pack", "shopnoticebg"
        );
        float offsetX = 112.0F;
        float offsetY = 50.0F;
        // The background gets a position but no size.
        imgBg.position = new Vector2(offsetX, offsetY);
        StatefulImage btn099 = new StatefulImage(
                "btn099", "Menu/pack",
                "099up", "099down"
        );
        // The four tier buttons share x 256 and a size of 287 by 60, and step in y by 65: 330,
        // 265, 200, 135. That leaves 5 units between rows that are 60 high.
        btn099.position = new Vector2(256.0F, 330.0F);
        btn099.size = new Vector2(287.0F, 60.0F);

        StatefulImage btn199 = new StatefulImage(
                "btn199", "Menu/pack",
                "199up", "199down"
        );
        btn199.position = new Vector2(256.0F, 265.0F);
        btn199.size = new Vector2(287.0F, 60.0F);

        StatefulImage btn499 = new StatefulImage(
                "btn499", "Menu/pack",
                "499up", "499down"
        );
        btn499.position = new Vector2(256.0F, 200.0F);
        btn499.size = new Vector2(287.0F, 60.0F);

        StatefulImage btn999 = new StatefulImage(
                "btn999", "Menu/pack",
                "999up", "999down"
        );
        btn999.position = new Vector2(256.0F, 135.0F);
        btn999.size = new Vector2(287.0F, 60.0F);

        StatefulImage btnQuit = new StatefulImage(
                "btnQuit", "Menu/pack",
                "backup", "backdown"
        );
        // The quit button's x centre is 307 + 185 / 2 = 399.5, the same as 256 + 287 / 2 = 399.5
        // for the tier buttons, so all five sit in one column. Its y span of 58 to 133 stays clear
        // of the lowest row, which starts at 135.
        btnQuit.position = new Vector2(307.0F, 58.0F);
        btnQuit.size = new Vector2(185.0F, 75.0F);
        // Children are added as background, then the quit button, then the four tiers. Any
        // exception here is discarded without being printed, and the remaining adds are skipped.
        try {
            shopStage.addChild(imgBg);
            shopStage.addChild(btnQuit);
            shopStage.addChild(btn099);
            shopStage.addChild(btn199);
            shopStage.addChild(btn499);
            shopStage.addChild(btn999);
        } catch (Exception e) {

        }
    }
}
