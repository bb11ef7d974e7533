/*
 * Walks the bot toward the configured dragon destination whenever no stop condition holds. `run`
 * defers to `shouldStop`, which combines the banking need, the bank area, the shared
 * `DragonTaskState` and inventory checks. Two of those checks match items by actions held in
 * `actionNames`. The static initializer fills `actionNames` from `lookupInts`, so the int table
 * must be built first.
 */
package quabelio.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking To Blue Dragons")
public class WalkToBlueDragonsTask extends Task {
    private final SquireQuabeLioKillerConfig config;
    private final DragonTaskState state;
    private final SquireQuabeLioKiller killer;
    /**
     * Two action names, decoded once in static init; either may be null if decoding throws.
     */
    private static String[] actionNames;
    /**
     * Holds 0, 1, 2, 8: the 0/1 flags and indices, the table size, and the DES key length.
     */
    private static int[] lookupInts;
    @Override
    public boolean run()
    {
        if(isNonZero(shouldStop()?lookupInts[1]:lookupInts[0])) {
            return false;
        }
        walkToDragons();
        return true;
    }
    @Inject
    public WalkToBlueDragonsTask(SquireQuabeLioKillerConfig config,DragonTaskState state,SquireQuabeLioKiller killer) {
        this.config = config;
        this.state = state;
        this.killer = killer;
    }
    private boolean isStateReady() {
        return state.isReady();
    }
    private boolean isInventoryBlocked() {
        // True only when the inventory is full and no item offers action `actionNames[0]`.
        return isNonZero(Inventory.isFull()?lookupInts[1]:lookupInts[0]) && isZero(Inventory.contains(item -> item.hasAction(actionNames[lookupInts[0]]))?lookupInts[1]:lookupInts[0]);
    }
    private boolean shouldStop() {
        // `!isZero(x?1:0)` is simply x. Stops if banking is needed while in the bank area, the
        // state is ready, the inventory is blocked, or nothing offers action `actionNames[1]`. Any
        // one of these is enough.
        return(isNonZero(killer.shouldBank()?lookupInts[1]:lookupInts[0]) && !isZero(isInBankArea()?lookupInts[1]:lookupInts[0])) || !isZero(isStateReady()?lookupInts[1]:lookupInts[0]) || !isZero(isInventoryBlocked()?lookupInts[1]:lookupInts[0]) || isZero(Inventory.contains(item -> item.hasAction(actionNames[lookupInts[1]]))?lookupInts[1]:lookupInts[0]);
    }
    private void walkToDragons() {
        // Only issues a walk when the movement API says a new step is due.
        if(isZero(Movement.shouldWalk()?lookupInts[1]:lookupInts[0])) {
            return;
        }
        Movement.walkTo(config.dragonLocation().getDestination());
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
		initIntTable();
		initStringTable();
	}
	
	private static void initStringTable() {
		// Size `lookupInts[2]` = 2, for indices 0 and 1.
		actionNames = new String[lookupInts[2]];
		actionNames[lookupInts[0]] = xorDecode(
			"",
			"");
		actionNames[lookupInts[1]] = desDecrypt(
			"",
			"");
	}
	
	private static void initIntTable() {
		lookupInts = new int[4];
		lookupInts[0] = 0;
		lookupInts[1] = 1;
		lookupInts[2] = 2;
		// Used only to cut the digest to 8 bytes, the DES key size.
		lookupInts[3] = 8;
	}
	
	private static String xorDecode(final String encrypted, final String key) {
		final String decoded = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder result = new StringBuilder();
		final char[] keyChars = key.toCharArray();
		int keyIndex = lookupInts[0];
		final char[] chars = decoded.toCharArray();
		// Same cycling XOR as elsewhere; `length` is declared in the loop header.
		for (int length = chars.length, i = lookupInts[0]; isLessThan(i, length); i += lookupInts[1]) {
			final char c = chars[i];
			result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex += lookupInts[1];
		}
		return String.valueOf(result);
	}
	
	private static String desDecrypt(final String lookup1, final String lookup2) {
		try {
			// Truncates the digest of `lookup2` to 8 bytes to form a DES key, then decodes Base64
			// `lookup1` in mode 2. On any exception it prints the trace and returns null.
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(lookup2.getBytes(StandardCharsets.UTF_8)), lookupInts[3]), "DES");
			final Cipher cipher = Cipher.getInstance("DES");
			cipher.init(lookupInts[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(lookup1.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
