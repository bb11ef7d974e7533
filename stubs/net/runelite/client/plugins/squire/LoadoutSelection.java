// Stand-in for the client's bank loadout plugins: the setting that holds the selected loadout.
package net.runelite.client.plugins.squire;

public class LoadoutSelection {
	private final Object selected;

	public LoadoutSelection(final Object selected) {
		this.selected = selected;
	}

	/** The selected loadout of the given kind, or null when none is. */
	public <T> T selected(final Class<T> type) {
		return type.isInstance(this.selected) ? type.cast(this.selected) : null;
	}
}
