/*
 * Picks up one wanted drop per tick from the oldest pending tile that SquireQuabeLioKiller
 * recorded, counts it there, and retires the tile once its recorded drops are gone.
 */
package quabelio.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKiller;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.runelite.api.TileItem;
import net.unethicalite.api.entities.TileItems;

@TaskDesc(name = "Looting", priority = 10)
public class LootTask extends Task {
	private final SquireQuabeLioKiller killer;

	@Inject
	public LootTask(final SquireQuabeLioKiller killer) {
		this.killer = killer;
	}

	@Override
	public boolean run() {
		final List<LootTarget> pending = this.killer.getPendingItems();
		// With nothing pending it returns false, so another task can act this tick.
		if (pending.isEmpty()) {
			return false;
		}
		final LootTarget target = pending.get(0);
		final TileItem item = TileItems.getFirstAt(target.getLocation(), tileItem -> this.killer.isWanted(tileItem.getName()));
		if (Objects.isNull(item)) {
			// No wanted item is left on the tile, so the tile is dropped, and returning false lets
			// another task act this tick.
			pending.remove(0);
			return false;
		}
		item.pickup();
		// Counted by the ground item's name and stack size.
		this.killer.addLooted(item.getName(), item.getQuantity());
		// One pickup settles one recorded drop, whatever its quantity, so a tile with count 2
		// takes two ticks; at 0 the tile leaves the list.
		target.setCount(target.getCount() - 1);
		if (target.getCount() == 0) {
			pending.remove(0);
		}
		return true;
	}
}
