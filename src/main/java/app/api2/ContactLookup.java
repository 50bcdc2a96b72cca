package app.api2;

import java.util.List;

import api.response.WeldaVo;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

/**
 * Takes every id in one list and answers with one list of WeldaVo.Item.
 */
public interface ContactLookup extends BaseService {
    Single<List<WeldaVo.Item>> lookupContacts(List<String> ids);
}
