// Stand-in for the game client's API: the kinds of chat message.
package net.runelite.api;

/**
 * Only GAMEMESSAGE here; RuneLite's enum has many more kinds.
 */
public enum ChatMessageType {
	GAMEMESSAGE
}
