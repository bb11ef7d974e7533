/*
 * Flicks the prayers for the configured attack style while the local player is interacting with
 * something that has an Attack action, and switches off any active prayers otherwise. It does
 * nothing when flicking is off in config or prayer points are zero.
 */
package quabelio.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.Actor;
import net.runelite.api.Prayer;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Prayers;

@TaskDesc(name = "Flicking Prayer", priority = 15)
public class PrayerFlickTask extends Task {
	private final SquireQuabeLioKiller killer;
	private final SquireQuabeLioKillerConfig config;

	@Inject
	public PrayerFlickTask(final SquireQuabeLioKiller killer, final SquireQuabeLioKillerConfig config) {
		this.killer = killer;
		this.config = config;
	}

	@Override
	public boolean run() {
		if (!config.flickPrayer()) {
			return false;
		}
		if (Prayers.getPoints() == 0) {
			return false;
		}

		final Actor interacting = Players.getLocal().getInteracting();
		if (Objects.nonNull(interacting) && interacting.hasAction("Attack")) {
			final List<Prayer> prayers;
			if (config.attackStyle() == CombatStyle.MELEE) {
				prayers = Prayers.getMeleePrayer();
			} else if (config.attackStyle() == CombatStyle.RANGE) {
				prayers = Prayers.getRangePrayers();
			} else {
				prayers = Prayers.getMagePrayers();
			}
			return Prayers.flick(prayers);
		}
		// Out of combat, switching off active prayers counts as acting, so true is returned; with
		// none active, false is returned.
		if (Prayers.anyActive()) {
			Prayers.disableAll();
			return true;
		}
		return false;
	}
}
