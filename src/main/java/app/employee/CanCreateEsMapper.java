/*
 * Decides whether a new signing key may be created for one employee, starting from the
 * one-active-key control flag that EmployeeManagementPresenter.canCreateEs reads from the service.
 * With the control on, the answer is computed at once from the captured state. With it off, the
 * answer waits for the cloud key order permission and is finished by CloudEsPermissionMapper.
 */
package app.employee;

import app.documents.DocAction;

import employee.Employee;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class CanCreateEsMapper extends Lambda<SingleSource<? extends Boolean>> implements Function1<Boolean, SingleSource<? extends Boolean>> {
    /**
     * Whether the loaded key list holds a key with the active status. Only the control branch
     * reads it, and there any active key blocks creation.
     */
    final boolean hasActiveKeys;
    final Employee employee;
    final EmployeeManagementPresenter presenter;

    CanCreateEsMapper(boolean hasActiveKeys, Employee employee, EmployeeManagementPresenter presenter) {
        super(1);
        this.hasActiveKeys = hasActiveKeys;
        this.employee = employee;
        this.presenter = presenter;
    }

    private static final Boolean invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    @Override
    public final SingleSource<? extends Boolean> invoke(Boolean isControlOneActiveEsKey) {
        Intrinsics.checkNotNullParameter(isControlOneActiveEsKey, "isControlOneActiveEsKey");
        Single single;
        // Example: control on, no active key and an active employee give true; one active key
        // gives false whatever the employee's state.
        if (isControlOneActiveEsKey) {
            single = Single.just(!hasActiveKeys && employee.isActive());
        } else {
            // The permission request runs only in this branch, so with the control on no
            // permission call is made.
            Single permission = EmployeeManagementPresenter.access$getInteractor(presenter).hasPermission("certificate_cloud_es_order", DocAction.SAVE);
            Function1 mapper = new CloudEsPermissionMapper(presenter, employee);
            single = permission.map(value -> invoke$lambda$0(mapper, value));
        }
        return single;
    }
}
