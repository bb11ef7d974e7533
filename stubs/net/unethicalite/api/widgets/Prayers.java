// Stand-in for the client's scripting API: the prayers of the world model in Client.
package net.unethicalite.api.widgets;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Prayer;

public final class Prayers {
	private Prayers() {
	}

	public static int getPoints() {
		return Client.prayerPoints;
	}

	public static List<Prayer> getMeleePrayer() {
		return List.of(Prayer.PIETY);
	}

	public static List<Prayer> getRangePrayers() {
		return List.of(Prayer.RIGOUR);
	}

	public static List<Prayer> getMagePrayers() {
		return List.of(Prayer.AUGURY);
	}

	/** Turns the given prayers on for this tick; true when any of them was off. */
	public static boolean flick(final List<Prayer> prayers) {
		final boolean changed = Client.activePrayers.addAll(prayers);
		if (changed) {
			System.out.println("Prayers on: " + prayers);
		}
		return changed;
	}

	public static boolean anyActive() {
		return !Client.activePrayers.isEmpty();
	}

	public static void disableAll() {
		System.out.println("Prayers off");
		Client.activePrayers.clear();
	}
}
