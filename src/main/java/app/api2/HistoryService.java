/*
 * Loads the ObdeDexLimitModel list for a list of card ids, and one ObdeDexModel for a single card
 * id.
 */
package app.api2;

import base.BaseService;
import app.model.ObdeDexLimitModel;
import app.model.ObdeDexModel;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface HistoryService extends BaseService {
    Single<List<ObdeDexLimitModel>> getMireLix(List<String> cardIds);

    Single<ObdeDexModel> getObdeDex(String cardId);
}
