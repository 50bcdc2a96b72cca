/*
 * Loads card transactions and monthly totals from ObdeDexTransactionsRepository for
 * CategoryService callers. getTransactions runs two calls side by side: the paged transaction
 * request, which is mapped and then filtered locally, and the MCC code list from MccCodeUseCase.
 * It zips them so each transaction gets its MCC group. getMonthTotals sends the same card and date
 * range without paging and only maps the response. Both pass the card id as text through
 * String.valueOf.
 */
package app.documents2;

import api.payload.ObdeDexTotalRequest;
import api.payload.DateRangeRequest;
import app.api2.CategoryService;
import app.component.ObdeDexTransactionsRepository;
import app.documents6.MccCodeUseCase;
import app.mapper4.ObdeDexTransactionMapper;
import app.mapper4.MonthTotalAmountMapper;
import app.model.ObdeDexTransactionInfo;
import app.model.MccModel;
import app.model.TransactionsMonthTotalAmountModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import transactionfilter.ObdeDexTransactionFilterParam;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;

public final class ObdeDexTransactionGateway implements CategoryService {

    private final ObdeDexTransactionsRepository obdeDexTransactionsRepository;
    private final MccCodeUseCase mccCodesUseCase;

    public ObdeDexTransactionGateway(
            ObdeDexTransactionsRepository obdeDexTransactionsRepository,
            MccCodeUseCase mccCodesUseCase) {
        Intrinsics.checkNotNullParameter(obdeDexTransactionsRepository, "obdeDexTransactionsRepository");
        Intrinsics.checkNotNullParameter(mccCodesUseCase, "mccCodesUseCase");
        
        this.obdeDexTransactionsRepository = obdeDexTransactionsRepository;
        this.mccCodesUseCase = mccCodesUseCase;
    }

    @Override
    public Single<List<ObdeDexTransactionInfo>> getTransactions(
            ObdeDexTransactionFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        
        Singles singles = Singles.INSTANCE;
        
        // Paging comes from the filter, and firstIndex and pageSize go to the server. Local
        // filtering can therefore return fewer items than pageSize; for example, a page of 20 with
        // 5 rejected yields 15.
        DateRangeRequest request = new DateRangeRequest(
                String.valueOf(filter.getCardId()),
                filter.getDates().getDateFrom(),
                filter.getDates().getDateTo(),
                filter.getFirstIndex(),
                filter.getPageSize());
                
        // Filtering runs after mapping because TransactionFilterPredicate works on
        // ObdeDexTransactionInfo.
        Single<List<ObdeDexTransactionInfo>> transactions = 
                (obdeDexTransactionsRepository.getTransactions()
                        .request(request))
                        .map(response -> new TransactionListMapper(
                                ObdeDexTransactionMapper.INSTANCE).mapTransactions(response))
                        .map(list -> new TransactionFilter(filter).filterTransactions(list));
        
        // Fetches MCC codes with the use case's default parameter; because the Single is raw, zip
        // sees untyped values and TransactionMccZipper casts them.
        Single mccCodes = ParamResultObservableUseCase.observableDefault(
                mccCodesUseCase, null, 1, null);
        
        // Both sources are subscribed on the io scheduler, so they run in parallel. zip emits once
        // both succeed; if either fails, the whole result fails, so an MCC failure also loses the
        // transactions.
        Single<List<ObdeDexTransactionInfo>> combined = 
                Single.zip(
                        transactions.subscribeOn(Schedulers.io()),
                        mccCodes.subscribeOn(Schedulers.io()),
                        new TransactionMccZipper<List<ObdeDexTransactionInfo>, 
                                List<MccModel>, 
                                List<ObdeDexTransactionInfo>>()
                );
        
        return combined;
    }

    @Override
    public Single<List<TransactionsMonthTotalAmountModel>> getMonthTotals(
            ObdeDexTransactionFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        
        // No paging is sent here, and the local TransactionFilter is not applied to totals, so
        // they cover the whole card and date range.
        ObdeDexTotalRequest request = new ObdeDexTotalRequest(
                String.valueOf(filter.getCardId()),
                filter.getDates().getDateFrom(),
                filter.getDates().getDateTo());
        
        Single<List<TransactionsMonthTotalAmountModel>> totals = 
                (obdeDexTransactionsRepository.getMonthTotalAmounts()
                        .request(request))
                        .map(response -> new MonthTotalsMapper(
                                MonthTotalAmountMapper.INSTANCE).invoke(response));
        
        return totals;
    }
}
