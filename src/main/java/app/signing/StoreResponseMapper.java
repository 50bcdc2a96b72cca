package app.signing;

import java.util.List;

import api.response.TransactionResult;

import app.document.model.OrderStatus;

import bt.Pair;
import bt.TuplesKt;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Pairs the order status coded by the SIGN_DOCUMENT statusCode with the saved docId. A response
 * without a parseable code makes getStatusCodeFromResponses throw, so no pair is produced.
 */
final class StoreResponseMapper extends Lambda implements Function1 {
    final String $docId;
    final SignDocumentInteractor interactor;

    StoreResponseMapper(SignDocumentInteractor signDocumentInteractor, String str) {
        super(1);
        this.interactor = signDocumentInteractor;
        this.$docId = str;
    }

    public final Pair<OrderStatus, String> i(List<TransactionResult> storeResponse) {
        Intrinsics.f(storeResponse, "storeResponse");
        return TuplesKt.a(OrderStatus.Factory.fromCode$default(OrderStatus.factory,
                        SignDocumentInteractor.getStatusCodeFromResponses(this.interactor, storeResponse), null, null, null, null, 30, null),
                this.$docId
        );
    }

    @Override
    public Object i(Object o) {
        return i((List) o);
    }
}
