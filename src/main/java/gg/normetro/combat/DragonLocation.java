/*
 * Ties each dragon spot to a tile to fight from, a rectangle where dragons are targeted and drops
 * are tracked, and a destination tile.
 */
package gg.normetro.combat;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

public enum DragonLocation {
	/**
	 * Width and height count tiles from the corner, so the area spans x 2890–2919 and y 9790–9809
	 * and holds the fighting tile 2905,9803.
	 */
	TAVERLEY_DUNGEON(new WorldPoint(2905, 9803, 0), new WorldArea(2890, 9790, 30, 20, 0), new WorldPoint(2900, 9800, 0));

	private final WorldPoint worldPoint;
	private final WorldArea dragonArea;
	private final WorldPoint destination;

	DragonLocation(final WorldPoint worldPoint, final WorldArea dragonArea, final WorldPoint destination) {
		this.worldPoint = worldPoint;
		this.dragonArea = dragonArea;
		this.destination = destination;
	}

	/**
	 * @return the safespot to attack from with range or magic
	 */
	public WorldPoint getWorldPoint() {
		return this.worldPoint;
	}

	public WorldArea getDragonArea() {
		return this.dragonArea;
	}

	public WorldPoint getDestination() {
		return this.destination;
	}
}
