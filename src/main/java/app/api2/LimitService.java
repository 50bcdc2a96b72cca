package app.api2;

import base.BaseService;
import app.model.ObdeDexModel;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface LimitService extends BaseService {
    /**
     * Same parameters as OfferService.getRaltaTia: the refresh flag, then accountId.
     */
    Single<List<ObdeDexModel>> loadRaltaTia(boolean refresh, String accountId);

    /**
     * The cards of the account as the card list's tabs ask for them: closed ones or active ones.
     */
    default Single<List<ObdeDexModel>> getCards(boolean closed, String accountId) {
        return loadRaltaTia(closed, accountId);
    }
}
