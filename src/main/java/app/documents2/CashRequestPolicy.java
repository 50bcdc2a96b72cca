/*
 * Derives two cash request flags from system properties and reads the properties again on every
 * call. The pair holds a withdrawal flag first and a deposit flag second, and each is decided by a
 * case-insensitive prefix match on DOCUMENTS.CASH_REQUEST.TYPES.
 */
package app.documents2;

import app.api2.FlagsProvider;

import app.model.client.SystemProperties;

import app.model.enums.AccountType2;

import app.util.StringExtKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CashRequestPolicy implements FlagsProvider {
    private final SystemProperties systemProperties;

    public CashRequestPolicy(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    public Pair<Boolean, Boolean> getFlags() {
        // Boolean.parseBoolean gives false for null or for any text other than true. A missing
        // PAYMENT_APP_REQUIRED property therefore leaves the withdrawal flag to the prefix test
        // alone.
        return new Pair<>(Boolean.valueOf(StringExtKt.startsWithIgnoreCase(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), AccountType2.WITHDRAWAL.getValue()) && !Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"))), Boolean.valueOf(StringExtKt.startsWithIgnoreCase(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), AccountType2.DEPOSIT.getValue())));
    }
}
