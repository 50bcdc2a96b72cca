/*
 * Validates a document through BankApi and returns the reply as a SplitResponse. The API replies
 * with a string map. If the call fails, ErrorToResultMapper can turn the failure into a one-entry
 * map so that it flows on like a normal reply. ResponseSplitMapper then separates the "WARN_"
 * entries from the rest.
 */
package app.remote;

import api.BankApi;

import bindings.ValidateDocRepository;

import java.util.Map;

import payload.ValidateDocRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import response.SplitResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ApiErrorMappingRepository implements ValidateDocRepository {
    private final BankApi api;

    public ApiErrorMappingRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges a Kotlin Function1 to the onErrorResumeNext callback and casts its result to a
     * SingleSource.
     */
    private static final SingleSource fetch$mapError(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) tmp0.invoke(obj);
    }

    /**
     * Bridges a Kotlin Function1 to the map callback and casts its result to SplitResponse.
     */
    private static final SplitResponse fetch$mapResponse(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SplitResponse) tmp0.invoke(obj);
    }

    @Override
    public Single<SplitResponse> fetch(ValidateDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Map<String, String>> validateDoc = this.api.validateDoc(request.getDocId(), request.getIndicator());
        final Function1 function1 = ErrorToResultMapper.INSTANCE;
        // Recovery comes before map, so an error map produced by recovery is also split; an error
        // the parser does not recognise still ends the Single with that error.
        Single recovered = validateDoc.onErrorResumeNext(obj -> fetch$mapError(function1, obj));
        final Function1 function12 = ResponseSplitMapper.INSTANCE;
        Single<SplitResponse> mapped = recovered.map(obj -> fetch$mapResponse(function12, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
