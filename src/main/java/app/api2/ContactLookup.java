package app.api2;

import java.util.List;

import api.response.WeldaVo;
import base.BaseService;
import ws.z_2;

/**
 * Takes every id in one list and answers with one list of WeldaVo.Entry.
 */
public interface ContactLookup extends BaseService {
    z_2<List<WeldaVo.Entry>> lookupContacts(List<String> ids);
}
