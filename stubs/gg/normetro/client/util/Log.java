// Stand-in for the maker's client log: prints each line.
package gg.normetro.client.util;

public final class Log {
	private Log() {
	}

	public static void info(final String message) {
		System.out.println("[info] " + message);
	}

	public static void error(final String message) {
		System.out.println("[error] " + message);
	}
}
