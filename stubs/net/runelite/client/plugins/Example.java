// Stand-in for the client's part, and the example the README starts: loads the plugin as the client does,
// sets a small world, posts a few game ticks and draws the overlay to target/overlay.png.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.squire.LoadoutSelection;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.runelite.client.ui.overlay.OverlayManager;

public final class Example {
	private Example() {
	}

	/** Builds the plugin's injector as the client does, registers the plugin on the event bus and starts it. */
	public static Injector start() throws Exception {
		final SquireQuabeLioKiller killer = new SquireQuabeLioKiller();
		// RuneLite's plugin manager makes a child of the client's injector; this one stands alone.
		final Injector injector = Guice.createInjector(binder -> {
			binder.bind(SquireQuabeLioKiller.class).toInstance(killer);
			binder.install(killer);
		});
		final Plugin plugin = killer;
		injector.getInstance(EventBus.class).register(plugin);
		plugin.startUp();
		return injector;
	}

	public static void main(final String[] args) throws Exception {
		final Injector injector = start();
		final SquireQuabeLioKillerConfig config = injector.getInstance(SquireQuabeLioKillerConfig.class);
		injector.getInstance(ConfigManager.class).setConfiguration("squirequabeliokiller", "loadout", new LoadoutSelection(new BankLoadout("Shark", "Shark")));
		Client.localPlayer = new Player("Player", config.dragonLocation().getWorldPoint());
		Client.inventory.add(new Item("Shark", "Eat"));
		Client.inventory.add(new Item("Shark", "Eat"));
		Client.npcs.add(new NPC("Blue dragon", new WorldPoint(2908, 9806, 0), "Attack"));
		for (int tick = 1; tick <= 3; tick++) {
			injector.getInstance(EventBus.class).post(new GameTick());
			System.out.println("Tick " + tick + ": " + injector.getInstance(SquireQuabeLioKiller.class).getManager().getCurrentTask());
		}
		final BufferedImage image = new BufferedImage(260, 120, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D graphics = image.createGraphics();
		injector.getInstance(OverlayManager.class).render(graphics);
		graphics.dispose();
		final File file = new File("target/overlay.png");
		file.getParentFile().mkdirs();
		ImageIO.write(image, "png", file);
		System.out.println("Overlay drawn to " + file);
	}
}
