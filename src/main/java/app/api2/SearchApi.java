package app.api2;

import core.Api;
import api.response.WeldaVo;

import java.util.List;

public interface SearchApi extends Api {

    /**
     * Takes idList as one String, unlike the List that searchByIds takes.
     */
    ws.z_2<List<WeldaVo.Entry>> searchItems(String idList, String id, String q, boolean exact);

    ws.z_2<List<WeldaVo.Entry>> searchByIds(List<String> idList);
}
