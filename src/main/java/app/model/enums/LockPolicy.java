/*
 * Lists app lock policies, each tied to a resource id from ResourceIds for the text shown to the
 * user. Companion.byName and its alias fromString map a stored string to a policy by constant
 * name, not by the displayed text, and return null when nothing matches.
 */
package app.model.enums;

import app.resources.ResourceIds;
import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Режимы блокировки приложения
 */
public enum LockPolicy {
    NEVER(ResourceIds.lockPolicyNever),
    SESSION(ResourceIds.lockPolicySession),
    ALWAYS(ResourceIds.lockPolicyAlways),
    FINGERPRINT(ResourceIds.lockPolicyFingerprint);

    private static final EnumEntries<LockPolicy> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    @NotNull
    public static EnumEntries<LockPolicy> getEntries() {
        return ENTRIES;
    }

    /**
     * Id строкового значения режима, которое отображается пользователю
     */
    private final int nameId;

    LockPolicy(int nameId) {
        this.nameId = nameId;
    }

    public final int getNameId() {
        return nameId;
    }

    @SuppressWarnings("unused")
    public static final class Companion {
        private Companion() {}

        /**
         * byName under the name the password request storage calls it.
         */
        public final LockPolicy fromString(@NotNull String name) {
            return byName(name);
        }

        /**
         * Получить режим по строковому значению
         */
        public final LockPolicy byName(@NotNull String name) {
            // Null input throws here rather than returning null.
            Intrinsics.checkNotNullParameter(name, "name");

            // Walks the cached entries in declaration order; since constant names are unique, at
            // most one policy can match.
            for (LockPolicy lockPolicy : LockPolicy.getEntries()) {
                String lockPolicyName = lockPolicy.name();
                // Upper-casing with Locale.ROOT makes matching case-insensitive and
                // locale-independent; "fingerprint" becomes "FINGERPRINT" and returns FINGERPRINT,
                // and nameId is never consulted.
                String uppercaseName = name.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(uppercaseName, "toUpperCase(...)");
                if (Intrinsics.areEqual(lockPolicyName, uppercaseName)) {
                    return lockPolicy;
                }
            }
            return null;
        }
    }
}
