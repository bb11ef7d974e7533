// Stand-in for the game client's API: an item in the inventory or bank of the world model in Client.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

public class Item {
	private final String name;
	private final List<String> actions;

	public Item(final String name, final String... actions) {
		this.name = name;
		this.actions = Arrays.asList(actions);
	}

	public String getName() {
		return this.name;
	}

	public boolean hasAction(final String action) {
		return this.actions.contains(action);
	}

	/** Using an inventory item, such as eating food, uses it up. */
	public void interact(final String action) {
		if (this.hasAction(action)) {
			System.out.println(action + " " + this.name);
			Client.inventory.remove(this);
		}
	}
}
