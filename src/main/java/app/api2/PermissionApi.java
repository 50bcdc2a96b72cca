package app.api2;

import app.documents.DocAction;
import core.Api;
import criteria.Criteria;
import app.document.model.DocModel;
import info.DocumentInfo;

import java.util.List;
import java.util.Map;

public interface PermissionApi extends Api {

    /**
     * paid is a boxed Long, so the type admits null among these seven positional parameters.
     */
    ws.z_2<DocModel> loadPermission(String id, Map<String, String> map, String time, Long paid, String id1,
                                    String id2, String id3);

    ws.z_2<Boolean> isPermissionGranted();

    ws.z_2<List<Map<String, String>>> listPermissions(Criteria options);

    ws.z_2<bt.o_2<String, DocumentInfo>> permissionStatus(String appId, String docId, String versions);

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    boolean isPermissionRevoked(String id);

    ws.z_2<Boolean> hasPermissions();

    /**
     * Two Booleans come back together as one bt.o_2 pair.
     */
    ws.z_2<bt.o_2<Boolean, Boolean>> permissionPair(String contract, String owner);

    boolean requestPermissions();

    ws.z_2<Boolean> checkPermission(String id);

    ws.b_2 revokePermission(String id);
}
