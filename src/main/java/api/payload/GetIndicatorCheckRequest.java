package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the indicator check of the company with this INN.
 */
public final class GetIndicatorCheckRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String inn;

    public GetIndicatorCheckRequest(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        this.inn = inn;
    }

    public final String getInn() {
        return this.inn;
    }

    /** The counterparty the check is for, known by its INN. */
    public final String getIndicatorId() {
        return this.inn;
    }
}
