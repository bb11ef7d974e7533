// Stand-in for the game client's API: a character of the world model in Client.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import net.runelite.api.coords.WorldPoint;

/**
 * A class here; in RuneLite, Actor is an interface whose objects come from the game client.
 */
public class Actor {
	private final String name;
	private final List<String> actions;
	private WorldPoint worldLocation;
	private Actor interacting;

	public Actor(final String name, final WorldPoint worldLocation, final String... actions) {
		this.name = name;
		this.worldLocation = worldLocation;
		this.actions = Arrays.asList(actions);
	}

	public String getName() {
		return this.name;
	}

	public WorldPoint getWorldLocation() {
		return this.worldLocation;
	}

	public void setWorldLocation(final WorldPoint worldLocation) {
		this.worldLocation = worldLocation;
	}

	public Actor getInteracting() {
		return this.interacting;
	}

	public void setInteracting(final Actor interacting) {
		this.interacting = interacting;
	}

	public boolean hasAction(final String action) {
		return this.actions.contains(action);
	}

	public int distanceTo(final Actor other) {
		return this.worldLocation.distanceTo(other.getWorldLocation());
	}

	/** The local player takes the action on this actor and so interacts with it. */
	public void interact(final String action) {
		if (this.hasAction(action)) {
			System.out.println(action + " " + this.name);
			Client.localPlayer.setInteracting(this);
		}
	}
}
