// Stand-in for the client's scripting API: the local player's health in the world model in Client.
package net.unethicalite.api.game;

import net.runelite.api.Client;

public final class Combat {
	private Combat() {
	}

	public static int getHealthPercent() {
		return Client.healthPercent;
	}
}
