package app.navigation;

import app.document.model.OrderStatus;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Passes the status and docStatusesOf(DocumentPresenter.paymentModel) to ArraysKt.contains, reading that
 * static model on every call.
 */
final class StatusIsDraftFilter extends Lambda<Boolean> implements Function1<OrderStatus, Boolean> {
    public static final StatusIsDraftFilter INSTANCE = new StatusIsDraftFilter();

    StatusIsDraftFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(OrderStatus status) {
        return ArraysKt.contains(DocumentPresenter.Companion.access$getDocStatuses(DocumentPresenter.Companion), status);
    }
}
