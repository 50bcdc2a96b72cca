/*
 * Wraps a CardStatementPresenter as a one-argument function, used as the transaction adapter's
 * item-click handler, that forwards each clicked item to the presenter's onTransactionClicked.
 */
package feature.obdedex.transactions;

import app.cardstatement.CardStatementPresenter;

import obdedex.transaction.ObdeDexTransactionItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TransactionClickAdapter extends FunctionReferenceImpl implements Function1 {
    TransactionClickAdapter(Object presenter) {
        super(1, presenter, CardStatementPresenter.class, "onTransactionClicked", "onTransactionClicked(Lcom/melrinia/mobile/presentation/feature/corporate_cards/transactions/list/adapter/model/CorpCardTransactionItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        // Items must be ObdeDexTransactionItem: any other type fails here with ClassCastException,
        // and null fails the parameter check below.
        onTransactionClicked((ObdeDexTransactionItem) item);
        return Unit.INSTANCE;
    }

    public final void onTransactionClicked(ObdeDexTransactionItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((CardStatementPresenter) this.receiver).onTransactionClicked(p0);
    }
}
