/*
 * Two kinds of credit product data, information and payments, with no fields of their own;
 * getEntries returns the cached Kotlin entries list built from values().
 */
package app.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

/**
 * Виды информации/платежей по кредитным продуктам
 */
public enum CreditProductKind {
    CREDIT_PRODUCT_INFO,
    CREDIT_PRODUCT_PAYMENTS;

    private static final EnumEntries<CreditProductKind> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CreditProductKind> getEntries() {
        return ENTRIES;
    }
}
