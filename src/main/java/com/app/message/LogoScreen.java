/*
 * Logo step, polled once per frame. Once Viewport.isElapsed(1500) holds, the first such call
 * enables the logo image. The next call where it holds loads the logo pack and moves to stage 2.
 */
package com.app.message;

import com.game.core.UiLayout;
import com.engine.ui.asset.AssetLoader;
import com.app.draw.StageTracker;
import com.app.draw.Viewport;

public final class LogoScreen {
	private static boolean logoShown = false;
	
	public static void showLogo() {
		if (Viewport.isElapsed(1500)) {
			if (!logoShown) {
				logoShown = true;
				UiLayout.logoStage.findByName("imgInchLogo").enabled = true;
			} else {
				AssetLoader.loadAsset("Logo/pack");
				StageTracker.setStage(2, 0);
			}
		}
	}
}
