/*
 * Chooses the currency-conversion transfer type from the CURRENCY_RATES_ONLINE.ENABLE system
 * property; getTransferType only delegates to getCurrencyConversionMode, so the two always agree.
 */
package payment.routing;

import app.model.client.SystemProperties;

import nj.TransferType;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyConversionPolicy {
    private final SystemProperties systemProperties;

    public CurrencyConversionPolicy(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    public final TransferType getCurrencyConversionMode() {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing, empty or
        // other value gives ONLINE_CUR_CONVERT_WITHOUT_RATE.
        return Boolean.parseBoolean(systemProperties.getProperty("CURRENCY_RATES_ONLINE.ENABLE")) ? TransferType.ONLINE_CURRENCY_CONVERSION : TransferType.ONLINE_CUR_CONVERT_WITHOUT_RATE;
    }

    /** The conversion type, under the name the operations list asks it by. */
    public final TransferType getTransferType() {
        return getCurrencyConversionMode();
    }
}
