package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches indicator data by a text; the flag asks to match INNs that start with it.
 */
public final class ContractorSearchRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String query;
    private final boolean searchByInnPrefix;

    public ContractorSearchRequest(String query, boolean searchByInnPrefix) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.searchByInnPrefix = searchByInnPrefix;
    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean getSearchByInnPrefix() {
        return this.searchByInnPrefix;
    }
}
