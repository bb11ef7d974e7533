package quabelio.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Starting")
public class StartTask extends Task {

    private static String[] stringTable;
    private final Client client;
    private final SquireQuabeLioKillerConfig config;
    private final SquireQuabeLioKiller killer;
    private static int[] intTable;

    static {
        initIntTable();
        initStringTable();
    }

    private static void initIntTable() {
        StartTask.intTable = new int[3];
        intTable[0] = (0x94 ^ 0xAE) & ~(0x4F ^ 0x75);
        intTable[1] = " ".length();
        StartTask.intTable[2] = "  ".length();
    }

    public boolean run() {
        if (isZero(this.killer.isStarting() ? 1 : 0)) {
            return StartTask.intTable[0] != 0;
        }
        BankLoadout bankLoadout = this.config.loadout().selected(BankLoadout.class);

        if (isNull(bankLoadout)) {
            Log.error(stringTable[intTable[0]]);
            this.killer.forceStop();
            return StartTask.intTable[1] != 0;
        }

        // Outside the dragon area with missing supplies: go banking first
        if (isZero(this.config.dragonLocation().getDragonArea().contains(Players.getLocal()) ? 1 : 0)) {
            if (isNonZero(bankLoadout.needsToBank() ? 1 : 0)) {
                this.killer.setBanking(StartTask.intTable[1] != 0);
            }
        }
        this.killer.setStarting(StartTask.intTable[0] != 0);
        return StartTask.intTable[1] != 0;
    }

    private static String decryptBlowfish(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intTable[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Inject
    public StartTask(SquireQuabeLioKiller killer, SquireQuabeLioKillerConfig config, Client client) {
        this.killer = killer;
        this.config = config;
        this.client = client;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initStringTable() {
        StartTask.stringTable = new String[intTable[1]];
        stringTable[intTable[0]] = StartTask.decryptBlowfish("", "PmieB");
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
