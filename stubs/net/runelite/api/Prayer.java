// Stand-in for the game client's API: the offensive prayers of each combat style.
package net.runelite.api;

/**
 * Three prayers here; RuneLite's enum lists every prayer.
 */
public enum Prayer {
	PIETY,
	RIGOUR,
	AUGURY
}
