// Stand-in for the game client's API: a non-player character of the world model in Client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/**
 * A class here; RuneLite's NPC is an interface.
 */
public class NPC extends Actor {
	public NPC(final String name, final WorldPoint worldLocation, final String... actions) {
		super(name, worldLocation, actions);
	}
}
