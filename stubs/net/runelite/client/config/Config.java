// Stand-in for the client's settings: the type of a plugin's settings interface.
package net.runelite.client.config;

public interface Config {
}
