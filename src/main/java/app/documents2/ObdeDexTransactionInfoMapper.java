/*
 * Bound function reference whose receiver is a TransactionInfoMapper, so an Rx map step can turn
 * an ObdeDexTransaction response into an ObdeDexTransactionInfo.
 */
package app.documents2;

import api.response.ObdeDexTransaction;

import app.mapper4.TransactionInfoMapper;

import app.model.ObdeDexTransactionInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ObdeDexTransactionInfoMapper extends FunctionReference implements Function1 {
    ObdeDexTransactionInfoMapper(Object obj) {
        super(1, obj, TransactionInfoMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ObdeDexTransactionInfoResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexTransactionInfoModel;", 0);
    }

    public final ObdeDexTransactionInfo invoke(ObdeDexTransaction info) {
        Intrinsics.checkNotNullParameter(info, "p0");
        // Rejects a null response first, then delegates to the receiver's a.
        return ((TransactionInfoMapper) this.receiver).a(info);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped bridge required by Function1. It casts to ObdeDexTransaction and calls the typed
        // overload.
        return invoke((ObdeDexTransaction) p0);
    }
}
