package app.api2;

import base.BaseService;
import app.model.ObdeDexLimitModel;
import app.model.ObdeDexModel;
import ws.z_2;

import java.util.List;

public interface HistoryService extends BaseService {
    /**
     * Takes a list of card ids, so one call covers several cards.
     */
    z_2<List<ObdeDexLimitModel>> getMireLix(List<String> cardIds);

    z_2<ObdeDexModel> getObdeDex(String cardId);
}
