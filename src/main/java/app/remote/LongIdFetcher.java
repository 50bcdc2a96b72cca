/*
 * Creates a contractor contact via BankApi.createContractorContact and converts the raw reply into
 * a Timestamp.
 */
package app.remote;

import api.BankApi;
import api.payload.TimestampRequest;
import api.response.Timestamp;
import app.api.bindings.LongFetchSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class LongIdFetcher implements LongFetchSource {
    private final BankApi api;

    public LongIdFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static final Timestamp toTimestamp(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The reply is read through toString and parsed as a long, so a reply printing as "42"
        // yields Timestamp(42); text that is not a whole number throws NumberFormatException,
        // which map delivers as an error.
        return new Timestamp(Long.parseLong(it.toString()));
    }

    @Override // app.api.bindings.LongFetchSource
    public Single<Timestamp> fetchTimestamps(TimestampRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single mapped = this.api.createContractorContact(request.getContractorId(), request.getBody()).map(o -> toTimestamp(o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
