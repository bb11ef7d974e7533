// Stand-in for the game client's API: a rectangle of tiles of the game world.
package net.runelite.api.coords;

import net.runelite.api.Actor;

public record WorldArea(int x, int y, int width, int height, int plane) {
	public boolean contains(final WorldPoint point) {
		return point.plane() == this.plane && point.x() >= this.x && point.x() < this.x + this.width
			&& point.y() >= this.y && point.y() < this.y + this.height;
	}

	public boolean contains(final Actor actor) {
		return this.contains(actor.getWorldLocation());
	}
}
