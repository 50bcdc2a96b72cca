package app.api2;

import base.BaseService;
import app.model.ObdeDexTransactionInfo;
import app.model.TransactionsMonthTotalAmountModel;
import transactionfilter.ObdeDexTransactionFilterParam;
import ws.z_2;

import java.util.List;

/**
 * Both methods take the same ObdeDexTransactionFilterParam, so one filter can drive both the
 * totals and the transaction list.
 */
public interface CategoryService extends BaseService {
    z_2<List<TransactionsMonthTotalAmountModel>> getMonthTotals(ObdeDexTransactionFilterParam obdeDexTransactionFilterParam);

    z_2<List<ObdeDexTransactionInfo>> getTransactions(ObdeDexTransactionFilterParam obdeDexTransactionFilterParam);
}
