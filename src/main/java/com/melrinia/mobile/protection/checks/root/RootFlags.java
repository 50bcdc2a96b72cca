/*
 * Holds a list of root check flags and derives from it a combined bit mask and whether any flag is
 * critical. Each RootFlag owns one distinct power of two from 1 to 512. Every constant is built
 * with the one-argument constructor, so all ten are critical.
 */
package com.melrinia.mobile.protection.checks.root;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RootFlags {
    private final List<RootFlag> checkedFlags;

    public enum RootFlag {
        FLAG_1(1),
        FLAG_2(2),
        FLAG_3(4),
        FLAG_4(8),
        FLAG_5(16),
        FLAG_6(32),
        FLAG_7(64),
        FLAG_8(128),
        FLAG_9(256),
        FLAG_10(512);

        private final boolean isCritical;
        private final int mask;

        // Flags are critical unless stated otherwise
        RootFlag(int mask) {
            this(mask, true);
        }

        RootFlag(int mask, boolean isCritical) {
            this.mask = mask;
            this.isCritical = isCritical;
        }

        public final int getMask() {
            return this.mask;
        }

        public final boolean isCritical() {
            return this.isCritical;
        }
    }

    public RootFlags(List<? extends RootFlag> checkedFlags) {
        Intrinsics.checkNotNullParameter(checkedFlags, "checkedFlags");
        // The given list is stored as it is, not copied, so later changes to it affect totalMask,
        // hasCriticalFlag and equals.
        this.checkedFlags = (List<RootFlag>) checkedFlags;
    }

    /**
     * Adds up the masks of all flags. For distinct flags this equals their bitwise OR: FLAG_1,
     * FLAG_4 and FLAG_10 give 1 + 8 + 512 = 521. An empty list gives 0, and a repeated flag is
     * added twice, so FLAG_1 twice gives 2, the same as FLAG_2.
     */
    public final int totalMask() {
        Iterable<RootFlag> flags = this.checkedFlags;
        Iterator<RootFlag> iterator = flags.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            n += iterator.next().getMask();
        }
        return n;
    }

    /**
     * Returns false for an empty list and true as soon as a critical flag is found. Since every
     * constant is critical, any non-empty list gives true.
     */
    public final boolean hasCriticalFlag() {
        Iterable<RootFlag> flags = this.checkedFlags;
        boolean hasCritical = false;
        if (flags instanceof Collection && ((Collection) flags).isEmpty()) {
            return false;
        }
        Iterator<RootFlag> iterator = flags.iterator();
        do {
            if (!iterator.hasNext()) return hasCritical;
        } while (!iterator.next().isCritical());
        hasCritical = true;
        return hasCritical;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RootFlags)) return false;
        if (!Intrinsics.areEqual(this.checkedFlags, ((RootFlags)other).checkedFlags)) return false;
        return true;
    }

    public int hashCode() {
        return this.checkedFlags.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("RootFlags(checkedFlags=").append(this.checkedFlags).append(")").toString();
    }
}
