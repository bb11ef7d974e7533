/*
 * Answers whether the player stands in the configured dragon area and which free blue dragon there
 * is nearest. It queries the live NPC list again on every call instead of caching a target, so
 * every answer reflects the current tick. Guice shares one instance among the tasks that inject
 * it, and it keeps no state beyond the settings.
 */
package quabelio.tasks;

import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.util.Comparator;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;

/**
 * What the attack and walk tasks share about the dragon area and the dragon to fight there
 */
@Singleton
public class DragonTaskState {
	private final SquireQuabeLioKillerConfig config;

	@Inject
	public DragonTaskState(final SquireQuabeLioKillerConfig config) {
		this.config = config;
	}

	public boolean isReady() {
		// Ready means the local player stands inside the configured dragon area, as at the
		// fighting tile.
		return this.config.dragonLocation().getDragonArea().contains(Players.getLocal());
	}

	/**
	 * Find the nearest blue dragon in the dragon area that fights nobody else
	 *
	 * @return the dragon, or null if not in the dragon area or no dragon is free
	 */
	public NPC getTarget() {
		if (!this.isReady()) {
			return null;
		}
		final Player local = Players.getLocal();
		final WorldArea area = this.config.dragonLocation().getDragonArea();
		// A dragon counts as free when it interacts with nobody or with the local player, so one
		// already fighting us stays the target. The least distance wins: for example, a free
		// dragon 5 tiles away is chosen when the one 3 tiles away fights someone else.
		return NPCs.getAll(npc -> "Blue dragon".equals(npc.getName()) && area.contains(npc)
				&& (Objects.isNull(npc.getInteracting()) || npc.getInteracting() == local))
			.stream().min(Comparator.comparingInt(npc -> npc.distanceTo(local))).orElse(null);
	}

	public boolean hasTarget() {
		return Objects.nonNull(this.getTarget());
	}

	public boolean isRepositionNeeded() {
		final NPC target = this.getTarget();
		// True when the target is on the player's tile or an adjacent one, that is, at distance 0
		// or 1.
		return Objects.nonNull(target) && target.distanceTo(Players.getLocal()) <= 1;
	}

	public void attackTarget() {
		// Each call searches again, so the dragon attacked can differ from the one an earlier
		// hasTarget call saw if the world changed meanwhile; when no dragon is free, nothing
		// happens.
		final NPC target = this.getTarget();
		if (Objects.nonNull(target)) {
			target.interact("Attack");
		}
	}
}
