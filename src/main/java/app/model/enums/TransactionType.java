/*
 * Classifies a transaction as income, expense or unknown; the constants hold no values, and
 * getEntries returns the Kotlin entries list cached from values() when the class loads.
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 *  Тип транзакции
 */
public enum TransactionType {
    /** Пополнение */
    INCOME,
    /** Списание */
    EXPENSE,
    /** Неизвестно */
    UNKNOWN;

    private static final EnumEntries<TransactionType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TransactionType> getEntries() {
        return ENTRIES;
    }
}
