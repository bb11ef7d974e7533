// Stand-in for the game client's API: a chat line the game sent.
package net.runelite.api.events;

import net.runelite.api.ChatMessageType;

/**
 * Lacks the sender and name that RuneLite's event carries.
 */
public class ChatMessage {
	private final ChatMessageType type;
	private final String message;

	public ChatMessage(final ChatMessageType type, final String message) {
		this.type = type;
		this.message = message;
	}

	public ChatMessageType getType() {
		return this.type;
	}

	public String getMessage() {
		return this.message;
	}
}
