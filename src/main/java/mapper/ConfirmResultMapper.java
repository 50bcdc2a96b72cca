/*
 * Converts each DocConfirmResult into a ConfirmResultModel, keeping the input's order and size.
 * Each model holds the document id, the status looked up from the status code, and the error
 * message passed through unchanged.
 */
package mapper;

import api.response.DocConfirmResult;

import app.document.model.OrderStatus;
import app.model.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the result of confirming each document: its new status (by code) and the error text, if
 * any.
 */
public final class ConfirmResultMapper {
    public static final ConfirmResultMapper INSTANCE = new ConfirmResultMapper();

    private ConfirmResultMapper() {
    }

    public final List<ConfirmResultModel> map(List<DocConfirmResult> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ConfirmResultModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (DocConfirmResult item : from) {
            // A missing document id becomes an empty string so that every model has an id; the
            // error message may stay null.
            result.add(new ConfirmResultModel(item.getDocId() == null ? "" : item.getDocId(),
                    OrderStatus.Factory.fromCode(OrderStatus.factory, item.getStatusCode(), null, null, null, null, 30, null), item.getErrorMessage()));
        }
        return result;
    }
}
