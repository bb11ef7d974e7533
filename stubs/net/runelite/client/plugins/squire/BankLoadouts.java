// Stand-in for the client's bank loadout plugins: fills the inventory from the open bank to match a loadout.
package net.runelite.client.plugins.squire;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

public final class BankLoadouts {
	private BankLoadouts() {
	}

	/** Deposits what the loadout does not hold and withdraws what it misses; true once the inventory matches. */
	public static boolean withdrawWithRetries(final BankLoadout loadout, final int retries) {
		for (int attempt = 0; attempt < retries && Client.bankOpen && loadout.needsToBank(); attempt++) {
			final List<Item> extras = new ArrayList<>();
			final List<String> missing = loadout.missing(extras);
			extras.forEach(item -> move(item, Client.inventory, Client.bank));
			for (final String name : missing) {
				Client.bank.stream().filter(item -> item.getName().equals(name)).findFirst().ifPresent(item -> move(item, Client.bank, Client.inventory));
			}
		}
		return !loadout.needsToBank();
	}

	private static void move(final Item item, final List<Item> from, final List<Item> to) {
		System.out.println((to == Client.bank ? "Deposit " : "Withdraw ") + item.getName());
		from.remove(item);
		to.add(item);
	}
}
