/*
 * Checks access for a key and a DocAction, answering a Boolean through Single.
 */
package app.api2;

import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface PermissionProbe extends BaseService {
    Single<Boolean> checkAccess(String key, DocAction action);
}
