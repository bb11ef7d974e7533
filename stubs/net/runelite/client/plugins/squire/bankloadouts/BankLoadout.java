// Stand-in for the client's bank loadout plugins: the items, one name a slot, that the inventory should hold.
package net.runelite.client.plugins.squire.bankloadouts;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;

public class BankLoadout {
	private final List<String> items;

	public BankLoadout(final String... items) {
		this.items = List.of(items);
	}

	/** The loadout's items that the inventory lacks; adds to extras the inventory's items that it does not hold. */
	public List<String> missing(final List<Item> extras) {
		final List<String> missing = new ArrayList<>(this.items);
		for (final Item item : Client.inventory) {
			if (!missing.remove(item.getName())) {
				extras.add(item);
			}
		}
		return missing;
	}

	public boolean needsToBank() {
		final List<Item> extras = new ArrayList<>();
		return !this.missing(extras).isEmpty() || !extras.isEmpty();
	}
}
