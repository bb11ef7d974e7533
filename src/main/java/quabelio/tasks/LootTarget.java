package quabelio.tasks;

import net.runelite.api.coords.WorldPoint;

public class LootTarget {

    private int count;
    private static int[] ints;
    private WorldPoint location;

    static {
        initIntTable();
    }

    private static void initIntTable() {
        LootTarget.ints = new int[4];
        ints[0] = " ".length();
        LootTarget.ints[1] = (0xE ^ 0x13) & ~(0x22 ^ 0x3F);
        ints[2] = 9 ^ 0x19 ^ (0x2B ^ 0);
        LootTarget.ints[3] = 7 + 130 - 105 + 133 ^ 115 + 129 - 148 + 46;
    }

    @Override
    public boolean equals(Object object) {
        if (isSameReference(object, this)) {
            return LootTarget.ints[0] != 0;
        }

        if (isZero(object instanceof LootTarget ? 1 : 0)) {
            return LootTarget.ints[1] != 0;
        }
        LootTarget other = (LootTarget) object;

        if (isZero(other.canEqual(this) ? 1 : 0)) {
            return LootTarget.ints[1] != 0;
        }

        if (isNotEqual(this.getCount(), other.getCount())) {
            return LootTarget.ints[1] != 0;
        }
        WorldPoint location = this.getLocation();
        WorldPoint otherLocation = other.getLocation();

        if (isNull(location)) {
            if (isNotNull(otherLocation)) {
                "".length();

                if (" ".length() == 0) {
                    return ((0xA9 ^ 0xB1) & ~(0x10 ^ 8)) != 0;
                }
                return LootTarget.ints[1] != 0;
            }
        } else if (isZero(location.equals(otherLocation) ? 1 : 0)) {
            return LootTarget.ints[1] != 0;
        }
        return LootTarget.ints[0] != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    @Override
    public int hashCode() {
        int result = LootTarget.ints[2] * LootTarget.ints[0] + this.getCount();
        WorldPoint location = this.getLocation();
        int locationHash;

        if (isNull(location)) {
            locationHash = LootTarget.ints[3];
            "".length();

            if (-" ".length() > (0x6A ^ 0x31 ^ (0xC0 ^ 0x9F))) {
                return (0x51 ^ 0x6E ^ (0xB ^ 0x3D)) & (0x11 ^ 0x1E ^ (0x10 ^ 0x16) ^ -" ".length());
            }
        } else {
            locationHash = location.hashCode();
        }
        return result * LootTarget.ints[2] + locationHash;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    private static boolean isSameReference(Object object, Object object2) {
        return object == object2;
    }

    public WorldPoint getLocation() {
        return location;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LootTarget;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public void setLocation(WorldPoint location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "LootTarget(location=" + this.getLocation() + "" + this.getCount() + ")";
    }
}
