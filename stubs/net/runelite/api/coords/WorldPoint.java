// Stand-in for the game client's API: a tile of the game world.
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane) {
	/** Tiles between the two in a straight or diagonal line; unreachable across planes. */
	public int distanceTo(final WorldPoint other) {
		if (this.plane != other.plane()) {
			return Integer.MAX_VALUE;
		}
		return Math.max(Math.abs(this.x - other.x()), Math.abs(this.y - other.y()));
	}
}
