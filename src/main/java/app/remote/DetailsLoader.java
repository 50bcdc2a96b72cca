/*
 * Requests payment content for a payer, a receiver and an amount, then wraps the raw map reply in
 * a DetailsResponse. execute builds the API call and maps its result through loadDetails$lambda$0,
 * using mapDetails$lambda$0 as the adapter between the two.
 */
package app.remote;

import api.BankApi;
import api.payload.DetailsRequest;
import api.response.DetailsResponse;
import app.api.bindings.FetchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public final class DetailsLoader implements FetchBinding {
    private final BankApi api;

    public DetailsLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adapter that runs the Kotlin Function1 inside RxJava's map and casts its result to
     * DetailsResponse.
     */
    private static final DetailsResponse mapDetails$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DetailsResponse) function1.invoke(obj);
    }

    @Override // app.api.bindings.FetchBinding
    public Single<DetailsResponse> execute(DetailsRequest detailsRequest) {
        Intrinsics.checkNotNullParameter(detailsRequest, "request");
        // Arguments go in the order payer account, receiver account, amount; swapping the first
        // two would send the accounts reversed.
        Single createPaymentContent = this.api.createPaymentContent(detailsRequest.getPayerAccount(), detailsRequest.getReceiverAccount(), detailsRequest.getAmount());
        Function1 function1 = obj -> DetailsLoader.loadDetails$lambda$0((Map) obj);
        Single map = createPaymentContent.map(obj -> DetailsLoader.mapDetails$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Wraps the whole reply map in a DetailsResponse without reading or checking any key.
     */
    public static final DetailsResponse loadDetails$lambda$0(Map map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return new DetailsResponse(map);
    }
}
