package app.documents2;

import api.payload.ObdeDexTransactionRequest;

import app.api2.ScheduleService;

import app.component.ObdeDexTransactionsRepository;

import app.documents6.MccCodeUseCase;

import app.mapper4.TransactionInfoMapper;

import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;

import pt.Function1;

import qt.Intrinsics;

import ws.Single;

public final class ObdeDexRepositoryImpl2 implements ScheduleService {
    private final MccCodeUseCase mccCodesUseCase;
    private final ObdeDexTransactionsRepository transactionsRepository;

    public ObdeDexRepositoryImpl2(ObdeDexTransactionsRepository obdeDexTransactionsRepository, MccCodeUseCase mccCodesUseCase) {
        Intrinsics.f(obdeDexTransactionsRepository, "obdeDexTransactionsRepository");
        Intrinsics.f(mccCodesUseCase, "mccCodesUseCase");
        this.transactionsRepository = obdeDexTransactionsRepository;
        this.mccCodesUseCase = mccCodesUseCase;
    }

    private static final MccModel mapMcc(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (MccModel) mapper.i(value);
    }

    private static final ObdeDexTransactionInfo mapTransactionInfo(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (ObdeDexTransactionInfo) mapper.i(value);
    }

    @Override // app.api2.ScheduleService
    public Single<ObdeDexTransactionInfo> getTransactionInfo(String cardId, String transactionId) {
        Intrinsics.f(cardId, "cardId");
        Intrinsics.f(transactionId, "transactionId");
        Single single = (Single) this.transactionsRepository.getTransactionInfoCall().b(new ObdeDexTransactionRequest(cardId, transactionId));
        Function1 mapper = new ObdeDexTransactionInfoMapper(TransactionInfoMapper.a);
        Single mapped = single.B(o -> mapTransactionInfo(mapper, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.ScheduleService
    public Single<MccModel> getMccInfo(String mccCode) {
        Intrinsics.f(mccCode, "mccCode");
        Single single = this.mccCodesUseCase.c(mccCode);
        Function1 mapper = FirstElementMapper.instance;
        Single mapped = single.B(o -> mapMcc(mapper, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }
}
