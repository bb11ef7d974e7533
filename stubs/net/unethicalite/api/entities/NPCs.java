// Stand-in for the client's scripting API: the NPCs of the world model in Client.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.NPC;

public final class NPCs {
	private NPCs() {
	}

	public static List<NPC> getAll(final Predicate<NPC> filter) {
		return Client.npcs.stream().filter(filter).collect(Collectors.toList());
	}
}
