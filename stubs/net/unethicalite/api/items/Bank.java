// Stand-in for the client's scripting API: the bank of the world model in Client.
package net.unethicalite.api.items;

import net.runelite.api.Client;

public final class Bank {
	private Bank() {
	}

	public static boolean isOpen() {
		return Client.bankOpen;
	}

	public static void open() {
		System.out.println("Open bank");
		Client.bankOpen = true;
	}
}
