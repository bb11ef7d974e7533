/*
 * Drives the whole plugin through the static world model in Client. Each test starts a fresh
 * plugin through Example.start, sets up the player, food and loadout, posts game ticks on the
 * event bus, and checks which task acted and how the world changed. The tick helper returns the
 * name of the task that acted on the last tick, so the assertions read as the sequence of steps
 * the manager chose. Settings are changed through ConfigManager under the plugin's group, the same
 * place the config proxy reads them from.
 */
package gg.normetro.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.google.inject.Injector;

import java.awt.Graphics2D;
import java.util.List;
import java.util.Set;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Prayer;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemSpawned;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Example;
import net.runelite.client.plugins.squire.LoadoutSelection;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.runelite.client.ui.overlay.OverlayManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SquireQuabeLioKillerTest {
	/**
	 * Inside FALADOR_WEST's area, which covers x 2943–2947 and y 3368–3373.
	 */
	private static final WorldPoint BANK = new WorldPoint(2945, 3370, 0);
	private static final WorldPoint SAFESPOT = DragonLocation.TAVERLEY_DUNGEON.getWorldPoint();
	/**
	 * Inside the dragon area and 3 tiles from the safespot, since dx and dy are both 3.
	 */
	private static final WorldPoint NEAR_SAFESPOT = new WorldPoint(2908, 9806, 0);

	private Injector injector;
	private SquireQuabeLioKiller killer;
	private EventBus eventBus;

	@BeforeEach
	void start() throws Exception {
		// Client's world is static and so shared by all tests; without the reset, items, NPCs and
		// prayers from one test would carry into the next.
		Client.reset();
		// A new injector per test gives a fresh plugin, settings and task list.
		this.injector = Example.start();
		this.killer = this.injector.getInstance(SquireQuabeLioKiller.class);
		this.eventBus = this.injector.getInstance(EventBus.class);
	}

	private void set(final String key, final Object value) {
		this.injector.getInstance(ConfigManager.class).setConfiguration("squirequabeliokiller", key, value);
	}

	/**
	 * Food gets the Eat action so that hasFood counts it; the loadout is stored as a setting.
	 */
	private void world(final WorldPoint location, final int sharks, final String... loadout) {
		Client.localPlayer = new Player("Player", location);
		for (int i = 0; i < sharks; i++) {
			Client.inventory.add(new Item("Shark", "Eat"));
		}
		this.set("loadout", new LoadoutSelection(new BankLoadout(loadout)));
	}

	/**
	 * Returns the name of the task that acted on the last posted tick, or null if none acted.
	 */
	private String tick(final int ticks) {
		for (int i = 0; i < ticks; i++) {
			this.eventBus.post(new GameTick());
		}
		return this.killer.getManager().getCurrentTask();
	}

	@Test
	void startingWithoutLoadoutStopsTheKiller() {
		Client.localPlayer = new Player("Player", SAFESPOT);
		// The start step acts once; with the default loadout no task acts on the next tick, and
		// the player has not moved.
		assertEquals("Starting", this.tick(1));
		assertNull(this.tick(1));
		assertEquals(SAFESPOT, Client.localPlayer.getWorldLocation());
	}

	@Test
	void startingOutsideTheDragonsWithMissingSuppliesGoesBanking() {
		// Starting with no food while the loadout wants a shark must turn banking on.
		this.world(BANK, 0, "Shark");
		assertEquals("Starting", this.tick(1));
		assertTrue(this.killer.isBanking());
	}

	@Test
	void bankingOpensTheBankWithdrawsAndEnds() {
		// Tick one is the start step; the bank opens on the next tick and the bones are swapped
		// for the two sharks on the one after; on the fourth tick no task acts and banking is
		// cleared.
		this.world(BANK, 0, "Shark", "Shark");
		Client.inventory.add(new Item("Dragon bones"));
		Client.bank.add(new Item("Shark", "Eat"));
		Client.bank.add(new Item("Shark", "Eat"));
		this.tick(1);
		assertEquals("Banking for items", this.tick(1));
		assertTrue(Client.bankOpen);
		assertEquals("Banking for items", this.tick(1));
		assertNull(this.tick(1));
		assertFalse(this.killer.isBanking());
		assertEquals(List.of("Shark", "Shark"), Client.inventory.stream().map(Item::getName).toList());
		assertEquals(List.of("Dragon bones"), Client.bank.stream().map(Item::getName).toList());
	}

	@Test
	void walkingToTheBankWithAnEmptyInventoryWalksThere() {
		// Standing at the safespot without food sends the killer to the bank; the test expects the
		// player inside FALADOR_WEST's area once the walking tick has run.
		this.world(SAFESPOT, 0, "Shark");
		this.tick(1);
		assertEquals("Walking To Bank", this.tick(1));
		assertTrue(BankLocation.FALADOR_WEST.getArea().contains(Client.localPlayer));
	}

	@Test
	void attackingLeavesAnEngagedDragonAndAttacksAFreeOne() {
		// The engaged dragon is 3 tiles away but fights another player, so two ticks pass without
		// an attack; the free dragon 5 tiles away then becomes the target.
		this.world(SAFESPOT, 2, "Shark", "Shark");
		final NPC engaged = new NPC("Blue dragon", NEAR_SAFESPOT, "Attack");
		engaged.setInteracting(new Player("Other", NEAR_SAFESPOT));
		Client.npcs.add(engaged);
		this.tick(2);
		assertNull(Client.localPlayer.getInteracting());
		final NPC free = new NPC("Blue dragon", new WorldPoint(2910, 9808, 0), "Attack");
		Client.npcs.add(free);
		assertEquals("Attacking Blue Dragon", this.tick(1));
		assertSame(free, Client.localPlayer.getInteracting());
	}

	@Test
	void eatingBelowEatAtEatsFood() {
		this.world(SAFESPOT, 2, "Shark", "Shark");
		// 40 is at or below the default eatAt of 50, so eating acts even on the first tick and one
		// of the two sharks is used up.
		Client.healthPercent = 40;
		assertEquals("Eating", this.tick(1));
		assertEquals(1, Client.inventory.size());
	}

	@Test
	void flickingTurnsTheStylesPrayersOnInAFightAndOffAfter() {
		this.world(SAFESPOT, 2, "Shark", "Shark");
		this.set("flickPrayer", true);
		Client.prayerPoints = 50;
		// Fighting a dragon is what turns the prayer on; RIGOUR matches the default RANGE style,
		// and ending the fight turns it off a tick later.
		Client.localPlayer.setInteracting(new NPC("Blue dragon", NEAR_SAFESPOT, "Attack"));
		assertEquals("Flicking Prayer", this.tick(1));
		assertEquals(Set.of(Prayer.RIGOUR), Client.activePrayers);
		Client.localPlayer.setInteracting(null);
		this.tick(1);
		assertTrue(Client.activePrayers.isEmpty());
	}

	@Test
	void onlyTheDeathMessageStopsTheKiller() {
		// An ordinary game message must leave the killer running; only the death line sets
		// stopped.
		this.eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "You eat the shark."));
		assertFalse(this.killer.isStopped());
		this.eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "Oh dear, you are dead!"));
		assertTrue(this.killer.isStopped());
	}

	@Test
	void lootingPicksUpTheWantedItemsAndCountsThem() {
		this.world(SAFESPOT, 2, "Shark", "Shark");
		// Each drop is put on the ground at NEAR_SAFESPOT and announced the way the client would
		// announce it.
		for (final String name : List.of("Dragon bones", "Blue dragonhide", "Blue dragon scale")) {
			final TileItem item = new TileItem(name, 1, NEAR_SAFESPOT);
			Client.groundItems.add(item);
			this.eventBus.post(new ItemSpawned(item));
		}
		// Scales are not looted by default, so only bones and hide count: one target for the tile,
		// with count 2.
		assertEquals(2, this.killer.getPendingItems().get(0).getCount());
		assertEquals("Looting", this.tick(1));
		// The first of these ticks takes the second drop, brings the count to 0 and removes the
		// tile; on the next there is nothing left to loot.
		this.tick(2);
		assertEquals(1, this.killer.getBonesLooted());
		assertEquals(1, this.killer.getHidesLooted());
		assertTrue(this.killer.getPendingItems().isEmpty());
		// The unwanted scale is left lying on the tile.
		assertEquals("Blue dragon scale", Client.groundItems.get(0).getName());
		assertEquals(1, Client.groundItems.size());
	}

	@Test
	void overlayShowsRuntimeTaskAndLootRateUnlessPaintIsOff() {
		this.world(SAFESPOT, 2, "Shark", "Shark");
		// One tick runs so that a current task, Starting, exists to show.
		this.tick(1);
		final Graphics2D graphics = mock(Graphics2D.class);
		this.injector.getInstance(OverlayManager.class).render(graphics);
		verify(graphics).drawString("00:00:00", 110, 12);
		verify(graphics).drawString("Starting", 110, 12);
		// atLeastOnce, since the same text may be drawn for several counters when nothing has been
		// looted.
		verify(graphics, atLeastOnce()).drawString("0 (0/hr)", 110, 12);
		this.set("disablePaint", true);
		final Graphics2D hidden = mock(Graphics2D.class);
		this.injector.getInstance(OverlayManager.class).render(hidden);
		// With disablePaint on, rendering must not touch the graphics at all.
		verifyNoInteractions(hidden);
	}
}
