// Stand-in for the game client's API: an item lying on a tile of the world model in Client.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class TileItem {
	private final String name;
	private final int quantity;
	private final WorldPoint worldLocation;

	public TileItem(final String name, final int quantity, final WorldPoint worldLocation) {
		this.name = name;
		this.quantity = quantity;
		this.worldLocation = worldLocation;
	}

	public String getName() {
		return this.name;
	}

	public int getQuantity() {
		return this.quantity;
	}

	public WorldPoint getWorldLocation() {
		return this.worldLocation;
	}

	public void pickup() {
		System.out.println("Pick up " + this.name);
		Client.groundItems.remove(this);
		Client.inventory.add(new Item(this.name));
	}
}
