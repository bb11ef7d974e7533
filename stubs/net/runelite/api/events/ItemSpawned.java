// Stand-in for the game client's API: posted when an item appears on the ground.
package net.runelite.api.events;

import net.runelite.api.TileItem;

/**
 * No tile here, unlike RuneLite's event.
 */
public class ItemSpawned {
	private final TileItem item;

	public ItemSpawned(final TileItem item) {
		this.item = item;
	}

	public TileItem getItem() {
		return this.item;
	}
}
