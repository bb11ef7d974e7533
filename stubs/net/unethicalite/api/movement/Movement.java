// Stand-in for the client's scripting API: walking in the world model in Client, where a walk
// puts the local player on its destination at once.
package net.unethicalite.api.movement;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

public final class Movement {
	private Movement() {
	}

	/** Walks end at once here, so the player is never still on the way and may always be sent on. */
	public static boolean shouldWalk() {
		return true;
	}

	public static void walkTo(final WorldPoint destination) {
		System.out.println("Walk to " + destination);
		Client.bankOpen = false;
		Client.localPlayer.setWorldLocation(destination);
	}

	public static void walkTo(final WorldArea area) {
		walkTo(new WorldPoint(area.x() + area.width() / 2, area.y() + area.height() / 2, area.plane()));
	}
}
