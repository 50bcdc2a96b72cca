package mapper;

import api.response.SignInfo;

import app.document.model.OrderStatus;
import app.model.SignDocumentResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's answer to a list of signatures, one entry per document: the document's status after
 * signing, and "SUCCESS", or "ERROR" with the bank's message when the document could not be
 * signed.
 */
public final class SignDocumentResultMapper {
    public static final SignDocumentResultMapper INSTANCE = new SignDocumentResultMapper();

    private SignDocumentResultMapper() {
    }

    public final List<SignDocumentResult> map(List<SignInfo> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<SignDocumentResult> result = new ArrayList<>(items.size());
        for (SignInfo item : items) {
            boolean failed = item.getErrorMessage() != null || item.getStatus() < 0;
            OrderStatus status = OrderStatus.Factory.fromCode(OrderStatus.factory, item.getStatus(), null, null, null, null, 30, null);
            result.add(new SignDocumentResult(item.getDocId() != null ? item.getDocId() : "", status, failed ? "ERROR" : "SUCCESS",
                    item.getErrorMessage()));
        }
        return result;
    }
}
