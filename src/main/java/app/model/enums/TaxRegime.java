/*
 * Lists the client's tax regimes, with NONE meaning no regime data is available; isEnabled reports
 * true for STD and VSK and false only for NONE.
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Налоговые режимы клиента
 */
public enum TaxRegime {

    STD,

    VSK,

    /**
     * Данные об НР отсутствуют
     */
    NONE;

    private static final EnumEntries<TaxRegime> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TaxRegime> getEntries() {
        return ENTRIES;
    }

    /**
     * Включен ли режим
     */
    public final boolean isEnabled() {
        return this == STD || this == VSK;
    }
}
