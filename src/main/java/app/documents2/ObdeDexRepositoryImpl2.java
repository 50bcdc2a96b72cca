/*
 * Implements ScheduleService by fetching card transaction details and MCC code lookups, then
 * reshaping each RxJava Single with map. The static mapTransactionInfo and mapMcc helpers adapt
 * Kotlin Function1 mappers; they reject null and cast the mapped value. No state is kept beyond
 * the repository and the use case.
 */
package app.documents2;

import api.payload.ObdeDexTransactionRequest;

import app.api2.ScheduleService;

import app.component.ObdeDexTransactionsRepository;

import app.documents6.MccCodeUseCase;

import app.mapper4.TransactionInfoMapper;

import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ObdeDexRepositoryImpl2 implements ScheduleService {
    private final MccCodeUseCase mccCodesUseCase;
    private final ObdeDexTransactionsRepository transactionsRepository;

    public ObdeDexRepositoryImpl2(ObdeDexTransactionsRepository obdeDexTransactionsRepository, MccCodeUseCase mccCodesUseCase) {
        Intrinsics.checkNotNullParameter(obdeDexTransactionsRepository, "obdeDexTransactionsRepository");
        Intrinsics.checkNotNullParameter(mccCodesUseCase, "mccCodesUseCase");
        this.transactionsRepository = obdeDexTransactionsRepository;
        this.mccCodesUseCase = mccCodesUseCase;
    }

    /**
     * Adapter from Function1 to RxJava's map for MCC lookups; the cast fails if the mapper yields
     * anything but MccModel.
     */
    private static final MccModel mapMcc(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (MccModel) mapper.invoke(value);
    }

    private static final ObdeDexTransactionInfo mapTransactionInfo(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObdeDexTransactionInfo) mapper.invoke(value);
    }

    @Override // app.api2.ScheduleService
    public Single<ObdeDexTransactionInfo> getTransactionInfo(String cardId, String transactionId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // The request carries the card id and the transaction id, in that order, and the raw
        // result is cast to Single before mapping.
        Single single = (Single) this.transactionsRepository.getTransactionInfoCall().fetchList(new ObdeDexTransactionRequest(cardId, transactionId));
        // A new bound reference wraps TransactionInfoMapper.a on every call, so each response
        // passes through that receiver's a method.
        Function1 mapper = new ObdeDexTransactionInfoMapper(TransactionInfoMapper.a);
        Single mapped = single.map(o -> mapTransactionInfo(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override // app.api2.ScheduleService
    public Single<MccModel> getMcc(String mccCode) {
        Intrinsics.checkNotNullParameter(mccCode, "mccCode");
        Single single = this.mccCodesUseCase.execute(mccCode);
        // Only the first MCC model is kept, and an empty lookup result makes the Single fail
        // instead of emitting.
        Function1 mapper = FirstElementMapper.instance;
        Single mapped = single.map(o -> mapMcc(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
