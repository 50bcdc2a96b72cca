/*
 * Declares history queries: listHistory takes a source, a target and a list of Integer–String
 * pairs, and returns rows as String maps through Single.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface HistoryApi extends Api {

    Single<List<Map<String, String>>> listHistory(String source, String target, List<Pair<Integer, String>> list);

    Single<Boolean> checkAccess(String s, DocAction action);
}
