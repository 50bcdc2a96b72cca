/*
 * Last mapping step for each loaded product. It returns the copy produced by
 * AccountOperation.copy, with the presenter's paymentAvailable flag and three false values passed
 * in and the remaining arguments null. The flag is read at call time.
 */
package app.penalty;

import feeditems.AccountOperation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductRecallMapper extends Lambda<AccountOperation> implements Function1<AccountOperation, AccountOperation> {
    final PaymentPenaltyPresenter presenter;

    ProductRecallMapper(PaymentPenaltyPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
    @Override
    public final AccountOperation invoke(AccountOperation event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return AccountOperation.copy(event, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                PaymentPenaltyPresenter.getPaymentAvailable(presenter), false, false, false, null, null, 1032191, null);
    }
}
