package app.documents2;

import api.response.ObdeDexTransaction;

import app.mapper4.TransactionInfoMapper;

import app.model.ObdeDexTransactionInfo;

import pt.Function1;

import qt.FunctionReference;
import qt.Intrinsics;

final class ObdeDexTransactionInfoMapper extends FunctionReference implements Function1<ObdeDexTransaction, ObdeDexTransactionInfo> {
    ObdeDexTransactionInfoMapper(Object obj) {
        super(1, obj, TransactionInfoMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ObdeDexTransactionInfoResponse;)Lcom/melrinia/mobile/domain/model/ObdeDexTransactionInfoModel;", 0);
    }

    @Override // pt.Function1
    public final ObdeDexTransactionInfo i(ObdeDexTransaction info) {
        Intrinsics.f(info, "p0");
        return ((TransactionInfoMapper) this.b).a(info);
    }
}
