package app.api2;

import java.util.List;
import java.util.Map;

import app.documents.DocAction;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface LimitChecker extends BaseService {
    b_2 openStream(String key);

    z_2<Boolean> checkAccess(String key, DocAction action);

    z_2<Boolean> isPending();

    z_2<Boolean> isLimited(String key);

    /**
     * offset and limit are plain ints and must always be given. Each row comes back as a Map of
     * String to String.
     */
    z_2<List<Map<String, String>>> listLimits(String key, int offset, int limit, List<String> fields);

    z_2<Boolean> isVerifiedLimit();
}
