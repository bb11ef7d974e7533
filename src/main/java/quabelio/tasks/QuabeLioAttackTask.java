package quabelio.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.NPC;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Attacking Blue Dragon", priority = 5, register = true)
public class QuabeLioAttackTask extends Task {
	private final SquireQuabeLioKiller killer;
	private final SquireQuabeLioKillerConfig config;
	private final DragonTaskState state;

	@Inject
	public QuabeLioAttackTask(final SquireQuabeLioKiller killer, final SquireQuabeLioKillerConfig config, final DragonTaskState state) {
		this.killer = killer;
		this.config = config;
		this.state = state;
	}

	@Override
	public boolean run() {
		if (killer.isStopped()) {
			return false;
		}
		if (killer.shouldStop()) {
			killer.setStopped(true);
			return false;
		}
		if (!this.canStartAttack()) {
			return false;
		}
		this.moveToDragon();
		return true;
	}

	private boolean canStartAttack() {
		return !isFightingNearby() && killer.getPendingItems().isEmpty() && state.hasTarget() && Objects.nonNull(state.getTarget()) && !this.isAlreadyEngaged();
	}

	/**
	 * Check if we're already interacting with something from the right place
	 *
	 * @return true - if interacting while melee, or while standing on the dragon location otherwise
	 */
	private boolean isAlreadyEngaged() {
		return Objects.nonNull(Players.getLocal().getInteracting()) && (isNonMeleeStyle() && isAtDragonLocation() || !isNonMeleeStyle());
	}

	/**
	 * Walk to the dragon location if needed, then attack once no more walking is required
	 */
	private void moveToDragon() {
		if (this.isNonMeleeStyle() && state.isRepositionNeeded() && !this.isAtDragonLocation()) {
			Movement.walkTo(config.dragonLocation().getWorldPoint());
		}
		if (!Movement.shouldWalk()) {
			return;
		}
		state.attackTarget();
	}

	/**
	 * Check if we're standing on the configured dragon location
	 *
	 * @return true - if on the dragon location
	 */
	private boolean isAtDragonLocation() {
		return Players.getLocal().getWorldLocation().equals(config.dragonLocation().getWorldPoint());
	}

	/**
	 * Check if the player configured combat style is not melee
	 *
	 * @return true - if combat style is not melee
	 */
	private boolean isNonMeleeStyle() {
		return config.attackStyle() != CombatStyle.MELEE;
	}

	/**
	 * Check if an NPC targeting us stands on our tile while we're away from the dragon location
	 *
	 * @return true - if such an NPC is at distance 0
	 */
	private boolean isFightingNearby() {
		final List<NPC> nearbyDragons = NPCs.getAll(npc -> npc.getInteracting() == Players.getLocal());
		if (this.isNonMeleeStyle() && !this.isAtDragonLocation() && !nearbyDragons.isEmpty()) {
			return nearbyDragons.get(0).distanceTo(Players.getLocal()) == 0;
		}
		return false;
	}

	@Subscribe
	private void onChatMessage(final ChatMessage event) {
		if (event.getType() != ChatMessageType.GAMEMESSAGE) {
			return;
		}
		if (event.getMessage().contains("Oh dear, you are dead!")) {
			Log.info("The player died: stopping the killer");
			killer.setStopped(true);
		}
	}
}
