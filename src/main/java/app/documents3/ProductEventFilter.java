/*
 * Filters a list of AccountOperation, dropping each one whose request is the UnknownRequest
 * singleton and keeping the rest in their original order in a new list.
 */
package app.documents3;

import app.model.enums.PaymentRequest;
import feeditems.AccountOperation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductEventFilter extends Lambda implements Function1 {
    public static final ProductEventFilter instance = new ProductEventFilter();

    ProductEventFilter() {
        super(1);
    }

    public final List<AccountOperation> invoke(List<AccountOperation> productEvents) {
        Intrinsics.checkNotNullParameter(productEvents, "productEvents");
        Iterable events = productEvents;
        ArrayList filtered = new ArrayList();
        for (Object event : events) {
            // areEqual is null-safe, so an operation with a null request is kept. Example:
            // requests [X, UnknownRequest, null] keep the first and the third.
            if (!Intrinsics.areEqual(((AccountOperation) event).getRequest(), PaymentRequest.UnknownRequest.INSTANCE)) {
                filtered.add(event);
            }
        }
        return (List) filtered;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
