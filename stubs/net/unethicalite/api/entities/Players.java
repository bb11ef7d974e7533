// Stand-in for the client's scripting API: the players of the world model in Client.
package net.unethicalite.api.entities;

import net.runelite.api.Client;
import net.runelite.api.Player;

public final class Players {
	private Players() {
	}

	public static Player getLocal() {
		return Client.localPlayer;
	}
}
