/*
 * Lists three auto-approval modes, each carrying a string value identical to its constant name and
 * exposed through getValue; ENTRIES caches the Kotlin entries list built from values(), and
 * Companion has no members.
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Режим автоматического подтверждения
 */
public enum AutoApprovalMode {
    NOT_ALLOWED("NOT_ALLOWED"),
    ALLOWED("ALLOWED"),
    AUTO("AUTO");

    /**
     * Built once from values() after the constants exist, so getEntries hands back this same list
     * on every call.
     */
    private static final EnumEntries<AutoApprovalMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    @NotNull
    public static EnumEntries<AutoApprovalMode> getEntries() {
        return ENTRIES;
    }

    /**
     * Текстовое значение режима
     */
    @NotNull private final String value;

    AutoApprovalMode(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @SuppressWarnings("unused")
    public static final class Companion {
        private Companion() {}
    }
}
