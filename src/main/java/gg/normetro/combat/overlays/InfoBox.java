package gg.normetro.combat.overlays;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.combat.SquireQuabeLioKiller;
import gg.normetro.combat.SquireQuabeLioKillerConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class InfoBox extends OverlayPanel {

    private static String[] stringTable;
    private final SquireQuabeLioKiller killer;
    private final TaskManager taskManager;
    private final SquireQuabeLioKiller tracker;
    private final SquireQuabeLioKillerConfig config;
    private static int[] intTable;

    static {
        initIntTable();
        initStringTable();
    }

    private static String decryptCipher(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    @Override
    public Dimension render(Graphics2D graphics2D) {
        if (isNonZero(this.killer.isPaintDisabled() ? 1 : 0)) {
            return null;
        }
        Duration duration = Duration.between(this.killer.getStarted(), Instant.now());
        this.panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(stringTable[intTable[0]]).build());
        "".length();
        this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[1]]).right(Time.format(duration)).build());
        "".length();
        this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[2]]).right(stringTable[intTable[3]]).build());
        "".length();
        this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[4]]).right(this.taskManager.getCurrentTask()).build());
        "".length();
        if (isNonZero(this.config.lootBones() ? 1 : 0)) {
            this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[5]]).right(this.tracker.getBonesLooted() + " (" + this.computeHourlyRate(this.tracker.getBonesLooted()) + "/hr)").build());
            "".length();
        }
        if (isNonZero(this.config.lootHides() ? 1 : 0)) {
            this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[6]]).right(this.tracker.getHidesLooted() + " (" + this.computeHourlyRate(this.tracker.getHidesLooted()) + "/hr)").build());
            "".length();
        }
        if (isNonZero(this.config.lootScales() ? 1 : 0)) {
            this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[7]]).right(this.tracker.getScalesLooted() + " (" + this.computeHourlyRate(this.tracker.getScalesLooted()) + "/hr)").build());
            "".length();
        }
        if (isNonZero(this.config.lootEnsouled() ? 1 : 0)) {
            this.panelComponent.getChildren().add(LineComponent.builder().left(stringTable[intTable[8]]).right(this.tracker.getEnsouledLooted() + " (" + this.computeHourlyRate(this.tracker.getEnsouledLooted()) + "/hr)").build());
            "".length();
        }
        this.panelComponent.setPreferredSize(new Dimension(intTable[9], intTable[0]));
        return super.render(graphics2D);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Extrapolates a count collected since the start to a per-hour rate
    public long computeHourlyRate(int count) {
        Duration duration = Duration.between(this.tracker.getStarted(), Instant.now());
        if (isZero(duration.isZero() ? 1 : 0)) {
            return (int) ((double) count * Duration.ofHours(1L).toMillis() / duration.toMillis());
        }
        return 0L;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[10]];
        stringTable[intTable[0]] = InfoBox.decodeXor("", "");
        stringTable[intTable[1]] = InfoBox.decryptDes("", "");
        stringTable[intTable[2]] = InfoBox.decryptCipher("", "");
        stringTable[intTable[3]] = InfoBox.decodeXor("", "");
        stringTable[intTable[4]] = InfoBox.decryptCipher("", "");
        stringTable[intTable[5]] = InfoBox.decryptDes("", "");
        stringTable[intTable[6]] = InfoBox.decodeXor("", "");
        stringTable[intTable[7]] = InfoBox.decodeXor("", "");
        stringTable[intTable[8]] = InfoBox.decryptCipher("", "");
    }

    private static String decodeXor(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] chars = encrypted.toCharArray();
        int length = chars.length;
        int i = intTable[0];
        while (InfoBox.isLessThan(i, length)) {
            char c = chars[i];
            stringBuilder.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
            "".length();
            ++i;
            "".length();
            if (((0x71 ^ 0x47 ^ (0x95 ^ 0xC1)) & (0xC ^ 0x6A ^ (0xB2 ^ 0xB6) ^ -" ".length())) != 0) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), intTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initIntTable() {
        intTable = new int[11];
        InfoBox.intTable[0] = (0x34 ^ 0x3A) & ~(5 ^ 0xB);
        InfoBox.intTable[1] = " ".length();
        InfoBox.intTable[2] = "  ".length();
        InfoBox.intTable[3] = "   ".length();
        InfoBox.intTable[4] = 0x9F ^ 0x9B;
        InfoBox.intTable[5] = 27 + 137 - -6 + 26 ^ 164 + 120 - 255 + 164;
        InfoBox.intTable[6] = 0xDF ^ 0xA1 ^ (0xEB ^ 0x93);
        InfoBox.intTable[7] = 0xB9 ^ 0xBE;
        InfoBox.intTable[8] = 0x2B ^ 0x1C ^ (4 ^ 0x3B);
        InfoBox.intTable[9] = -(~0x4105 & 0x65D7) & (~0x180C & 0x3DDF);
        InfoBox.intTable[10] = 0x8E ^ 0x9C ^ (0x91 ^ 0x8A);
    }

    @Inject
    public InfoBox(SquireQuabeLioKiller killer, SquireQuabeLioKiller tracker, SquireQuabeLioKillerConfig config) {
        this.killer = killer;
        this.taskManager = killer.getManager();
        this.tracker = tracker;
        this.config = config;
        this.setPosition(OverlayPosition.BOTTOM_LEFT);
    }
}
