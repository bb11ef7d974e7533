/*
 * Runs a blue dragon killer as a client plugin driven by game ticks. startUp adds an overlay and
 * registers the tasks with the TaskManager, and each GameTick hands control to that manager, which
 * chooses the task that acts. Drops in the dragon area are grouped here by tile into pending loot
 * targets, which LootTask drains while reporting each pickup back into per-item counters. Tasks
 * share state through this object: the banking, starting and stopped flags, the food and health
 * checks, and the loot tallies. shutDown and forceStop both empty the task list, so later ticks do
 * nothing.
 */
package gg.normetro.combat;

import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.combat.overlays.InfoBox;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.TileItem;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

import quabelio.tasks.BankTask;
import quabelio.tasks.EatingTask;
import quabelio.tasks.LootTarget;
import quabelio.tasks.LootTask;
import quabelio.tasks.PrayerFlickTask;
import quabelio.tasks.QuabeLioAttackTask;
import quabelio.tasks.StartTask;
import quabelio.tasks.WalkToBankTask;
import quabelio.tasks.WalkToBlueDragonsTask;

@PluginDescriptor(name = "Squire QuabeLio Killer")
public class SquireQuabeLioKiller extends Plugin {
	/** The loot, in the order of the looted counters */
	private static final List<String> LOOT = List.of("Dragon bones", "Blue dragonhide", "Blue dragon scale", "Ensouled dragon head");

	/**
	 * Filled by onItemSpawned and drained by LootTask, which gets this very list from
	 * getPendingItems; it holds at most one entry per tile, in the order the tiles first got a
	 * wanted drop.
	 */
	private final List<LootTarget> pendingItems = new ArrayList<>();
	/**
	 * One counter per LOOT entry at the same index, so reordering LOOT changes which getter
	 * reports which item.
	 */
	private final int[] looted = new int[LOOT.size()];

	@Inject
	private Injector injector;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private SquireQuabeLioKillerConfig config;

	@Inject
	private TaskManager manager;

	private InfoBox infoBox;
	private Instant started;
	/**
	 * Latched on by shouldBank and cleared only through setBanking, so banking goes on after food
	 * is restocked until something calls setBanking(false).
	 */
	private boolean banking;
	private boolean starting;
	private boolean stopped;

	@Provides
	SquireQuabeLioKillerConfig provideConfig(final ConfigManager configManager) {
		// Lets Guice inject the settings interface, answered from ConfigManager, into the plugin
		// and into every task that asks for it.
		return configManager.getConfig(SquireQuabeLioKillerConfig.class);
	}

	@Override
	protected void startUp() {
		this.started = Instant.now();
		this.starting = true;
		// Creating the tasks through the injector fills their injected constructors; LootTask, for
		// one, needs this plugin from there to reach the pending loot list.
		this.infoBox = this.injector.getInstance(InfoBox.class);
		this.overlayManager.add(this.infoBox);
		this.manager.add(this.injector.getInstance(StartTask.class), this.injector.getInstance(BankTask.class),
			this.injector.getInstance(WalkToBankTask.class), this.injector.getInstance(WalkToBlueDragonsTask.class),
			this.injector.getInstance(QuabeLioAttackTask.class), this.injector.getInstance(PrayerFlickTask.class),
			this.injector.getInstance(EatingTask.class), this.injector.getInstance(LootTask.class));
	}

	@Override
	protected void shutDown() {
		this.overlayManager.remove(this.infoBox);
		// With the list emptied, later game ticks run no task; the overlay is removed first so it
		// stops drawing.
		this.manager.clear();
	}

	@Subscribe
	private void onGameTick(final GameTick event) {
		// All task work is driven from here, one manager run per game tick.
		this.manager.run();
	}

	/**
	 * Count a wanted item that appears in the dragon area towards the loot target of its tile
	 */
	@Subscribe
	private void onItemSpawned(final ItemSpawned event) {
		final TileItem item = event.getItem();
		// Only names that isWanted accepts and drops inside the configured dragon area are
		// tracked; drops elsewhere, or of items switched off in the settings, are ignored.
		if (!this.isWanted(item.getName()) || !this.config.dragonLocation().getDragonArea().contains(item.getWorldLocation())) {
			return;
		}
		// A drop on a tile that is already pending adds to that tile's count, so one entry covers
		// a whole pile; WorldPoint equality decides the match.
		LootTarget target = this.pendingItems.stream().filter(pending -> pending.getLocation().equals(item.getWorldLocation())).findFirst().orElse(null);
		if (Objects.isNull(target)) {
			target = new LootTarget();
			target.setLocation(item.getWorldLocation());
			this.pendingItems.add(target);
		}
		// Example: bones and then hide landing on one tile give one target with count 2, which
		// LootTask counts down one pickup at a time.
		target.setCount(target.getCount() + 1);
	}

	public boolean isWanted(final String name) {
		// The array must list the settings in LOOT's order: "Blue dragon scale" is index 2 and
		// follows lootScales(), while a name outside LOOT gives index -1 and is never wanted.
		final boolean[] wanted = {this.config.lootBones(), this.config.lootHides(), this.config.lootScales(), this.config.lootEnsouled()};
		final int index = LOOT.indexOf(name);
		return index >= 0 && wanted[index];
	}

	public void addLooted(final String name, final int quantity) {
		// The name must be one of LOOT's entries, which LootTask ensures by picking up only what
		// isWanted accepts; quantity adds a whole stack at once.
		this.looted[LOOT.indexOf(name)] += quantity;
	}

	public boolean isPaintDisabled() {
		return this.config.disablePaint();
	}

	/**
	 * Bank once the inventory holds no food or is full
	 *
	 * @return true - while banking
	 */
	public boolean shouldBank() {
		// Example: holding no item with an Eat action, or having a full inventory, turns banking
		// on; the flag then stays on even after neither holds.
		if (!this.hasFood() || Inventory.isFull()) {
			this.banking = true;
		}
		return this.banking;
	}

	/**
	 * @return true - if out of food at or below the health to eat at
	 */
	public boolean shouldStop() {
		// Example: with eatAt at 50, no food and 50% health gives true, while 51% gives false;
		// holding any food always gives false.
		return !this.hasFood() && Combat.getHealthPercent() <= this.config.eatAt();
	}

	private boolean hasFood() {
		// Food is any inventory item that offers Eat, whatever its name.
		return Inventory.contains(item -> item.hasAction("Eat"));
	}

	/**
	 * Stop for good: no task runs any more
	 */
	public void forceStop() {
		// Unlike shutDown, this leaves the overlay registered; only the tasks go.
		this.manager.clear();
	}

	public Instant getStarted() {
		return this.started;
	}

	public TaskManager getManager() {
		return this.manager;
	}

	public List<LootTarget> getPendingItems() {
		// This is the live list, so removals by callers change the same list that onItemSpawned
		// adds to.
		return this.pendingItems;
	}

	public int getBonesLooted() {
		return this.looted[0];
	}

	public int getHidesLooted() {
		return this.looted[1];
	}

	public int getScalesLooted() {
		return this.looted[2];
	}

	public int getEnsouledLooted() {
		return this.looted[3];
	}

	public boolean isBanking() {
		return this.banking;
	}

	public void setBanking(final boolean banking) {
		this.banking = banking;
	}

	public boolean isStarting() {
		return this.starting;
	}

	public void setStarting(final boolean starting) {
		this.starting = starting;
	}

	public boolean isStopped() {
		return this.stopped;
	}

	public void setStopped(final boolean stopped) {
		this.stopped = stopped;
	}
}
