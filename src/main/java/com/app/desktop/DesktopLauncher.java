package com.app.desktop;

import com.app.host.PlatformStandIn;
import com.app.message.GameScreen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window of the 800x480 design size.
 */
public final class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Penguin Runner");
		config.setWindowedMode(800, 480);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GameScreen(new PlatformStandIn()), config);
	}
}
