/*
 * Function that holds the screen model captured when the code lookup started. Given the looked-up
 * name, it returns a copy of that model carrying the name.
 */
package app.lorreren;

import app.lorreren.model.TransactionScreenModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TransactionCodeApplier extends Lambda<TransactionScreenModel> implements Function1<String, TransactionScreenModel> {
    /**
     * invoke never changes this model; each call returns a new copy.
     */
    final TransactionScreenModel transaction;
    TransactionCodeApplier(TransactionScreenModel transactionScreenModel) {
        super(1);
        this.transaction = transactionScreenModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final TransactionScreenModel invoke(String codeName) {
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        TransactionScreenModel transaction = this.transaction;
        return TransactionScreenModel.copy$default(transaction, null, null, null, null, null, null, null, null, null, null, null, null, null, codeName, null, 24575, null);
    }
}
