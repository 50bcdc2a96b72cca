/*
 * For a key, yields a Pair of a BankCurrencyRateModel list and a Date through Single.
 */
package app.api2;

import java.util.Date;
import java.util.List;

import app.model.BankCurrencyRateModel;
import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

public interface HistoryProvider extends BaseService {
    Single<Pair<List<BankCurrencyRateModel>, Date>> getHistory(String key);
}
