package com.app.host;

import com.app.message.ActionListener;
import com.app.message.ExitMessage;
import com.app.message.Message;
import com.app.message.ScoreMessage;
import com.app.message.SessionInfo;

/**
 * Stand-in for the platform side that GameScreen.listener stands for on a phone: ads, billing and
 * leaderboard. Those services are not rebuilt here; this reports each message on standard output
 * and answers every purchase request unpaid, so no coins are ever added. The banner reports, which
 * the menu repeats every frame, are printed only when they change.
 */
public final class PlatformStandIn implements ActionListener {
	private String lastBanner = null;

	@Override
	public void onAction(Message message) {
		if (message instanceof ScoreMessage) {
			System.out.println("leaderboard: new best distance " + ((ScoreMessage) message).count);
		} else if (message instanceof ExitMessage) {
			System.out.println("leaderboard: opening requested");
		} else if (message.id.intValue() == 123) {
			System.out.println("billing: purchase of " + SessionInfo.playerName + " answered unpaid");
		} else {
			String banner = message.id.intValue() == 0 ? "ads: banner reset" : "ads: banner for screen " + message.id;
			if (!banner.equals(lastBanner)) System.out.println(banner);
			lastBanner = banner;
		}
	}
}
