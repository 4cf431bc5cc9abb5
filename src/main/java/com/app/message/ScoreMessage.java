package com.app.message;

/**
 * Hands a new best distance, count, to the platform's leaderboard.
 */
public final class ScoreMessage extends Message {
	public int count = 0;

	public ScoreMessage() {
		super(null);
	}
}
