package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches indicator data by INN; the flag asks to match INNs that start with the text.
 */
public final class ContractorIndicatorRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String inn;
    private final boolean isIncludeInactive;

    public ContractorIndicatorRequest(String inn, boolean isIncludeInactive) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        this.inn = inn;
        this.isIncludeInactive = isIncludeInactive;
    }

    public final String getInn() {
        return this.inn;
    }

    public final boolean isIncludeInactive() {
        return this.isIncludeInactive;
    }
}
