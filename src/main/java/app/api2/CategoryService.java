package app.api2;

import base.BaseService;
import app.model.ObdeDexTransactionInfo;
import app.model.TransactionsMonthTotalAmountModel;
import transactionfilter.ObdeDexTransactionFilterParam;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Both methods take the same ObdeDexTransactionFilterParam, so one filter can drive both the
 * totals and the transaction list.
 */
public interface CategoryService extends BaseService {
    Single<List<TransactionsMonthTotalAmountModel>> getMonthTotals(ObdeDexTransactionFilterParam obdeDexTransactionFilterParam);

    Single<List<ObdeDexTransactionInfo>> getTransactions(ObdeDexTransactionFilterParam obdeDexTransactionFilterParam);

    default Single<List<TransactionsMonthTotalAmountModel>> getMonthTotalAmounts(ObdeDexTransactionFilterParam obdeDexTransactionFilterParam) {
        return getMonthTotals(obdeDexTransactionFilterParam);
    }
}
