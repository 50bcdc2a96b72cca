package app.api2;

import app.documents.DocAction;
import base.BaseService;
import ws.z_2;

/**
 * Holds only checkAccess, with the signature repeated across several interfaces here.
 */
public interface PermissionProbe extends BaseService {
    z_2<Boolean> checkAccess(String key, DocAction action);
}
