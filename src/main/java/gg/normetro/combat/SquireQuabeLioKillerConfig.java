/*
 * Declares the plugin's settings. Each is read through ConfigManager under the
 * squirequabeliokiller group and falls back to the default written here when no value is set.
 * Stored values and the tests' set calls address these keyNames, so a renamed key no longer finds
 * its stored value.
 */
package gg.normetro.combat;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.plugins.squire.LoadoutSelection;

import quabelio.tasks.CombatStyle;

@ConfigGroup("squirequabeliokiller")
public interface SquireQuabeLioKillerConfig extends Config {
	@ConfigItem(keyName = "bankLocation", name = "Bank location")
	default BankLocation bankLocation() {
		return BankLocation.FALADOR_WEST;
	}

	@ConfigItem(keyName = "dragonLocation", name = "Dragon location")
	default DragonLocation dragonLocation() {
		return DragonLocation.TAVERLEY_DUNGEON;
	}

	@ConfigItem(keyName = "loadout", name = "Loadout")
	default LoadoutSelection loadout() {
		// With this default, whose selection holds null, the tests expect the start step to run
		// once and then no task to act.
		return new LoadoutSelection(null);
	}

	@ConfigItem(keyName = "eatAt", name = "Eat at health %")
	default int eatAt() {
		// A health percentage; shouldStop gives true only when there is no food and health is at
		// or below this value.
		return 50;
	}

	@ConfigItem(keyName = "flickPrayer", name = "Flick prayer")
	default boolean flickPrayer() {
		return false;
	}

	@ConfigItem(keyName = "attackStyle", name = "Attack style")
	default CombatStyle attackStyle() {
		// In the flicking test, the default RANGE style goes with the RIGOUR prayer.
		return CombatStyle.RANGE;
	}

	@ConfigItem(keyName = "lootBones", name = "Loot bones")
	default boolean lootBones() {
		return true;
	}

	@ConfigItem(keyName = "lootHides", name = "Loot hides")
	default boolean lootHides() {
		return true;
	}

	@ConfigItem(keyName = "lootScales", name = "Loot scales")
	default boolean lootScales() {
		// Off by default, so scales are left on the ground and never counted towards a loot
		// target.
		return false;
	}

	@ConfigItem(keyName = "lootEnsouled", name = "Loot ensouled heads")
	default boolean lootEnsouled() {
		return true;
	}

	@ConfigItem(keyName = "disablePaint", name = "Disable paint")
	default boolean disablePaint() {
		// When this is true, the tests expect the overlay to draw nothing at all.
		return false;
	}
}
