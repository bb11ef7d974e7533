/*
 * Ties each selectable bank to the rectangle of tiles on plane 0 that counts as being at that
 * bank.
 */
package gg.normetro.combat;

import net.runelite.api.coords.WorldArea;

public enum BankLocation {
	FALADOR_WEST(new WorldArea(2943, 3368, 5, 6, 0));

	private final WorldArea area;

	BankLocation(final WorldArea area) {
		this.area = area;
	}

	public WorldArea getArea() {
		return this.area;
	}
}
