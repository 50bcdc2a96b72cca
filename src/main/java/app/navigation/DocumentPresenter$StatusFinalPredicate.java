package app.navigation;

import app.document.model.OrderStatus;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * True for a status that ends the polling: one of the presenter's final statuses (executed or
 * rejected).
 */
final class DocumentPresenter$StatusFinalPredicate extends Lambda<Boolean> implements Function1<OrderStatus, Boolean> {
    public static final DocumentPresenter$StatusFinalPredicate INSTANCE = new DocumentPresenter$StatusFinalPredicate();

    DocumentPresenter$StatusFinalPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(OrderStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return ArraysKt.contains(DocumentPresenter.Companion.access$getDocStatuses(DocumentPresenter.Companion), status);
    }
}
