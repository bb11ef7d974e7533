// Stand-in for the game client's API: a player of the world model in Client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/**
 * A class here; RuneLite's Player is an interface.
 */
public class Player extends Actor {
	public Player(final String name, final WorldPoint worldLocation) {
		super(name, worldLocation);
	}
}
