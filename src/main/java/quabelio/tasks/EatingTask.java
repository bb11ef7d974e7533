/*
 * Eats the first inventory item offering an Eat action when health has dropped to the configured
 * threshold, returning true only when it ate.
 */
package quabelio.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.Item;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Eating", priority = 130)
public class EatingTask extends Task {
	private final SquireQuabeLioKillerConfig config;

	@Inject
	public EatingTask(final SquireQuabeLioKillerConfig config) {
		this.config = config;
	}

	@Override
	public boolean run() {
		// Equal health still eats because only a strictly higher percent skips: with eatAt 50,
		// health 50 goes on to eat, while 51 returns false.
		if (Combat.getHealthPercent() > config.eatAt()) {
			return false;
		}
		final Item food = Inventory.getFirst(item -> item.hasAction("Eat"));
		if (Objects.isNull(food)) {
			return false;
		}
		food.interact("Eat");
		sleep(2);
		return true;
	}
}
