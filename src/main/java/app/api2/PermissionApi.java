/*
 * Declares permission operations over Api. Most results come through Single or Completable, while
 * isPermissionRevoked and requestPermissions return a boolean directly.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import qrcodes.QrCodesFilter;
import app.document.model.DocModel;
import document.DocumentInfo;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface PermissionApi extends Api {

    /**
     * Takes seven positional arguments: a String, a String map, a String, a boxed Long that can be
     * null, and three more Strings.
     */
    Single<DocModel> loadPermission(String id, Map<String, String> map, String time, Long paid, String id1,
                                    String id2, String id3);

    Single<Boolean> isPermissionGranted();

    Single<List<Map<String, String>>> listPermissions(QrCodesFilter options);

    /**
     * Takes an app id, a document id and a versions String, and returns a String paired with a
     * DocumentInfo.
     */
    Single<Pair<String, DocumentInfo>> permissionStatus(String appId, String docId, String versions);

    Single<Boolean> checkAccess(String s, DocAction action);

    boolean isPermissionRevoked(String id);

    Single<Boolean> hasPermissions();

    /**
     * Two Booleans come back together as one Pair pair.
     */
    Single<Pair<Boolean, Boolean>> permissionPair(String contract, String owner);

    boolean requestPermissions();

    Single<Boolean> checkPermission(String id);

    Completable revokePermission(String id);
}
