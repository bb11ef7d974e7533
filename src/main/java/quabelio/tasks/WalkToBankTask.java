/*
 * Decides whether the bot should head to the bank and, if so, takes one movement step per call.
 * `run` gives up when the killer reports no banking is needed or the player already stands in the
 * configured bank area; otherwise `walkToBank` acts. Before walking, it uses a matching inventory
 * item instead. All item names and the action come from `lookupStrings`, which the static
 * initializer fills from `lookupInts`. `lookupInts` must therefore be built first.
 */
package quabelio.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking To Bank")
public class WalkToBankTask extends Task {
    private final SquireQuabeLioKillerConfig config;
    private final SquireQuabeLioKiller killer;
    /**
     * Three entries, filled once in static init; each may be null if its decoding throws.
     */
    private static String[] lookupStrings;
    /**
     * Holds 0, 1, 2, 3; used as the 0/1 flags, array indices and the string-table size.
     */
    private static int[] lookupInts;
    @Override
    public boolean run()
    {
        // Each boolean is mapped to `lookupInts[1]` (1) or `lookupInts[0]` (0) and tested, so this
        // is just "if `shouldBank()` is false".
        if(isZero(killer.shouldBank()?lookupInts[1]:lookupInts[0])) {
            return false;
        }
        //if we are in bank area we don't need to do anything here
        if(isNonZero(isInBankArea()?lookupInts[1]:lookupInts[0]))
        {
            return false;
        }
        // Returning true after walking tells the framework this task acted on this tick.
        walkToBank();
        return true;

    }
    /**
     * Hashes `key` with `MessageDigest`, uses the digest bytes as the key, and decodes Base64
     * `encrypted` with `Cipher` in mode `lookupInts[2]` (2, `Cipher.DECRYPT_MODE`). Any exception
     * is printed and yields null.
     */
    private static String decryptCipher(final String encrypted, final String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher cipher = Cipher.getInstance("");
			cipher.init(lookupInts[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
    @Inject
    public WalkToBankTask(SquireQuabeLioKiller killer, SquireQuabeLioKillerConfig config) {
        this.killer = killer;
        this.config = config;
    }
    private void walkToBank() {
        // Skips the tick unless the movement API says another walk step is due.
        if(isZero(Movement.shouldWalk()?lookupInts[1]:lookupInts[0])) {
            return;
        }
        // When a matching item is carried, the item is used and walking waits for a later tick.
        if(isNonZero(Inventory.contains(item -> item.getName().contains(lookupStrings[lookupInts[2]]))?lookupInts[1]:lookupInts[0])) {
            Inventory.getFirst(item -> item.getName().contains(lookupStrings[lookupInts[1]])).interact(lookupStrings[lookupInts[0]]);
            return;
        }
        // Walks toward the configured bank area, the same area `isInBankArea` tests, so the task
        // stops once inside it.
        Movement.walkTo(config.bankLocation().getArea());
    }
    private boolean isInBankArea() {
        return config.bankLocation().getArea().contains(Players.getLocal());
    }
    private static boolean isNonZero(int condition) {
		return condition != 0;
	}
	
	private static boolean isZero(int condition) {
		return condition == 0;
	}
	
	private static boolean isLessThan(int left, int right) {
		return left < right;
	}
	
	static {
		// Order matters: `initStringTable` reads sizes and indices from `lookupInts`.
		initIntTable();
		initStringTable();
	}
	
	private static void initStringTable() {
		// Size is `lookupInts[3]` = 3, matching indices 0, 1 and 2 below.
		lookupStrings = new String[lookupInts[3]];
		lookupStrings[lookupInts[0]] = decryptCipher(
			"",
			"");
		lookupStrings[lookupInts[1]] = xorDecode(
			"",
			"");
		lookupStrings[lookupInts[2]] = decryptCipher(
			"",
			"");
	}
	
	private static void initIntTable() {
		lookupInts = new int[4];
		// 0 & 4 evaluates to 0.
		lookupInts[0] = 0 & 4;
		lookupInts[1] = 1;
		lookupInts[2] = 2;
		lookupInts[3] = 3;
	}
	
	/**
	 * Base64-decodes `encrypted`, then XORs each char with the key char at `keyIndex % key
	 * length`, cycling through the key. For example, with a 3-char key, char 4 uses key char 1.
	 */
	private static String xorDecode(final String encrypted, final String key) {
		final String decoded = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder result = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = lookupInts[0];
		final char[] chars = decoded.toCharArray();
		final int length = chars.length;
		for (int i = lookupInts[0]; isLessThan(i, length); i += lookupInts[1]) {
			final char c = chars[i];
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex += lookupInts[1];
		}
		return String.valueOf(result);
	}

}
