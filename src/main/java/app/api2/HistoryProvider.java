package app.api2;

import java.util.Date;
import java.util.List;

import app.model.BankCurrencyRateModel;
import base.BaseService;
import kotlin.Pair;
import ws.z_2;

public interface HistoryProvider extends BaseService {
    /**
     * The Date is returned with the rate list as the second element of the Pair.
     */
    z_2<Pair<List<BankCurrencyRateModel>, Date>> getHistory(String key);
}
