// Stand-in for the client's scripting API: the items on the ground of the world model in Client.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.Client;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;

public final class TileItems {
	private TileItems() {
	}

	public static TileItem getFirstAt(final WorldPoint tile, final Predicate<TileItem> filter) {
		return Client.groundItems.stream().filter(item -> item.getWorldLocation().equals(tile)).filter(filter).findFirst().orElse(null);
	}
}
