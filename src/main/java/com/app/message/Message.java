package com.app.message;

/**
 * A request to the platform side, GameScreen.listener. Message 123 asks to buy the product whose id
 * is in SessionInfo.playerName; GameScreen sends 0 to reset the platform's banner and stage * 10 +
 * step for the screen now shown.
 */
public class Message {
	public Integer id = null;

	public Message(Integer id) {
		this.id = id;
	}
}
