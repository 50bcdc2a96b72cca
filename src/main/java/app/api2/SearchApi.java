/*
 * Declares two item searches, one by text with an exact flag and one by a list of ids, each
 * returning a list of WeldaVo.Item.
 */
package app.api2;

import core.Api;
import api.response.WeldaVo;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface SearchApi extends Api {

    Single<List<WeldaVo.Item>> searchItems(String idList, String id, String q, boolean exact);

    Single<List<WeldaVo.Item>> searchByIds(List<String> idList);
}
