/*
 * Callback interface through which the app hands a Message to whoever handles actions.
 */
package com.app.message;

import java.util.EventListener;

public interface ActionListener extends EventListener {
	void onAction(Message message);
}
