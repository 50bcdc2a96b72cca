/*
 * Combines the funds right with the client's employee status and yields true only when the
 * employee is active and the captured right flag is true. isActive is read first, so the flag is
 * not read at all for an inactive employee.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientPermissionCheck extends Lambda<Boolean> implements Function1<ClientInfo, Boolean> {
    final java.lang.Boolean val$hasPermission;

    ClientPermissionCheck(java.lang.Boolean bool) {
        super(1);
        this.val$hasPermission = bool;
    }

    @Override
    public final Boolean invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return Boolean.valueOf(clientInfo.getEmployeeInfo().isActive() && this.val$hasPermission.booleanValue());
    }
}
