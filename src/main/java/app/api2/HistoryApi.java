package app.api2;

import app.documents.DocAction;
import core.Api;

import java.util.List;
import java.util.Map;

public interface HistoryApi extends Api {

    ws.z_2<List<Map<String, String>>> listHistory(String source, String target, List<bt.o_2<Integer, String>> list);

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);
}
