// Stand-in for the client's scripting API: the inventory of the world model in Client.
package net.unethicalite.api.items;

import java.util.function.Predicate;

import net.runelite.api.Client;
import net.runelite.api.Item;

public final class Inventory {
	private static final int SIZE = 28;

	private Inventory() {
	}

	public static Item getFirst(final Predicate<Item> filter) {
		return Client.inventory.stream().filter(filter).findFirst().orElse(null);
	}

	public static boolean contains(final Predicate<Item> filter) {
		return Client.inventory.stream().anyMatch(filter);
	}

	public static boolean isFull() {
		return Client.inventory.size() >= SIZE;
	}
}
