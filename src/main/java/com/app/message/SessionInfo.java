package com.app.message;

/**
 * The product id the next purchase request (message 123) asks for.
 */
public final class SessionInfo {
	public static String playerName = null;
}
