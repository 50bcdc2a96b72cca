/*
 * Turns the response list of the signing transaction into a pair of order status and document id.
 * The status code is read from the SIGN_DOCUMENT result through SignDocumentInteractor and then
 * converted by OrderStatus.Factory.
 */
package app.signing;

import java.util.List;

import api.response.TransactionResult;

import app.document.model.OrderStatus;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StoreResponseMapper extends Lambda implements Function1 {
    final String $docId;
    final SignDocumentInteractor interactor;

    StoreResponseMapper(SignDocumentInteractor signDocumentInteractor, String str) {
        super(1);
        this.interactor = signDocumentInteractor;
        this.$docId = str;
    }

    public final Pair<OrderStatus, String> invoke(List<TransactionResult> storeResponse) {
        Intrinsics.checkNotNullParameter(storeResponse, "storeResponse");
        // If the SIGN_DOCUMENT result lacks a status code, the parse inside
        // getStatusCodeFromResponses throws, and inside the Single's map this becomes an error.
        return TuplesKt.to(OrderStatus.Factory.fromCode$default(OrderStatus.factory,
                        SignDocumentInteractor.getStatusCodeFromResponses(this.interactor, storeResponse), null, null, null, null, 30, null),
                this.$docId
        );
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
