// Stand-in for the maker's task framework: each game tick it runs its tasks, highest priority first,
// ties in the order added, until one returns true.
package gg.normetro.client.plugins.fw;

import gg.normetro.client.util.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.runelite.client.eventbus.EventBus;

public class TaskManager {
	private final EventBus eventBus;
	private final List<Task> tasks = new ArrayList<>();
	private String currentTask;
	private int sleepTicks;

	@Inject
	public TaskManager(final EventBus eventBus) {
		this.eventBus = eventBus;
	}

	private static TaskDesc desc(final Task task) {
		return task.getClass().getAnnotation(TaskDesc.class);
	}

	public void add(final Task... tasks) {
		for (final Task task : tasks) {
			this.tasks.add(task);
			if (desc(task).register()) {
				this.eventBus.register(task);
			}
		}
		this.tasks.sort(Comparator.comparingInt((final Task task) -> -desc(task).priority()));
	}

	public void clear() {
		this.tasks.forEach(this.eventBus::unregister);
		this.tasks.clear();
	}

	public void run() {
		if (this.sleepTicks > 0) {
			this.sleepTicks--;
			return;
		}
		this.currentTask = null;
		for (final Task task : List.copyOf(this.tasks)) {
			try {
				if (task.run()) {
					this.currentTask = desc(task).name();
					this.sleepTicks = task.takeSleepTicks();
					return;
				}
			} catch (final RuntimeException e) {
				Log.error(desc(task).name() + " failed: " + e);
			}
		}
	}

	public String getCurrentTask() {
		return this.currentTask;
	}
}
