// Stand-in for the maker's task framework, which can't be had here: one step the TaskManager runs each game tick.
package gg.normetro.client.plugins.fw;

public abstract class Task {
	private int sleepTicks;

	public abstract boolean run();

	public void sleep(final int ticks) {
		this.sleepTicks = ticks;
	}

	int takeSleepTicks() {
		final int ticks = this.sleepTicks;
		this.sleepTicks = 0;
		return ticks;
	}
}
