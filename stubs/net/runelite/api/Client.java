// Stand-in for the game client, which can't be had here: a plain model of the game world,
// set by the example and the tests, that the other stand-ins read and change.
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A class of static fields here, whereas RuneLite's Client is an interface injected into plugins.
 */
public class Client {
	public static final List<NPC> npcs = new ArrayList<>();
	public static final List<Item> inventory = new ArrayList<>();
	public static final List<Item> bank = new ArrayList<>();
	public static final List<TileItem> groundItems = new ArrayList<>();
	public static final Set<Prayer> activePrayers = EnumSet.noneOf(Prayer.class);
	public static Player localPlayer;
	public static boolean bankOpen;
	public static int healthPercent = 100;
	public static int prayerPoints;

	public static void reset() {
		npcs.clear();
		inventory.clear();
		bank.clear();
		groundItems.clear();
		activePrayers.clear();
		localPlayer = null;
		bankOpen = false;
		healthPercent = 100;
		prayerPoints = 0;
	}
}
