package quabelio.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import net.runelite.api.Player;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Banking for items")
public class BankTask extends Task {

    private Player player;
    private static int[] intTable;
    private final SquireQuabeLioKillerConfig config;
    private final SquireQuabeLioKiller killer;

    static {
        initIntTable();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initIntTable() {
        intTable = new int[3];
        BankTask.intTable[0] = (111 + 21 - 28 + 102 ^ 155 + 153 - 299 + 150) & (131 + 220 - 237 + 113 ^ 68 + 112 - 84 + 82 ^ -" ".length());
        intTable[1] = " ".length();
        BankTask.intTable[2] = 132 + 25 - 74 + 91 ^ 108 + 135 - 124 + 52;
    }

    @Inject
    public BankTask(SquireQuabeLioKillerConfig config, SquireQuabeLioKiller killer) {
        this.config = config;
        this.killer = killer;
    }

    public boolean run() {
        if (isZero(this.killer.isBanking() ? 1 : 0)) {
            return BankTask.intTable[0] != 0;
        }
        this.player = Players.getLocal();

        if (isNull(this.player)) {
            return intTable[0] != 0;
        }

        if (isZero(this.config.bankLocation().getArea().contains(this.player) ? 1 : 0)) {
            return intTable[0] != 0;
        }

        if (isZero(Bank.isOpen() ? 1 : 0)) {
            Bank.open();
            "".length();
            return BankTask.intTable[1] != 0;
        }
        BankLoadout bankLoadout = this.config.loadout().selected(BankLoadout.class);

        // Loadout is complete: banking is done
        if (isZero(bankLoadout.needsToBank() ? 1 : 0)) {
            this.killer.setBanking(BankTask.intTable[0] != 0);
            return BankTask.intTable[0] != 0;
        }
        BankLoadouts.withdrawWithRetries(bankLoadout, BankTask.intTable[2]);
        "".length();
        return BankTask.intTable[1] != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }
}
