/*
 * Choices for the attack style setting, which defaults to RANGE.
 */
package quabelio.tasks;

public enum CombatStyle {
	MELEE,
	RANGE,
	MAGIC
}
