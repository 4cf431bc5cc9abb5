package com.app.message;

/**
 * Asks the platform side to open its leaderboard.
 */
public final class ExitMessage extends Message {
	public ExitMessage() {
		super(null);
	}
}
