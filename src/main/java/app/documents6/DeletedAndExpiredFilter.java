/*
 * Trims an (employee keys, server date) pair to the keys and orders that are still relevant,
 * comparing key end dates with the server date instead of the device clock.
 */
package app.documents6;

import app.model.EmployeeKeysModel;
import app.model.enums.CardStatus;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeletedAndExpiredFilter extends Lambda implements Function1 {

    public static final DeletedAndExpiredFilter INSTANCE = new DeletedAndExpiredFilter();

    DeletedAndExpiredFilter() {
        super(1);
    }

    /**
     * Keys are filtered in two passes, then orders once; the server date is returned unchanged
     * next to the rebuilt model.
     */
    public final Pair<EmployeeKeysModel, Date> filterEmployees(Pair<EmployeeKeysModel, ? extends Date> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        final EmployeeKeysModel employeeKeys = pair.component1();
        final Date serverDate = pair.component2();

        // The first pass drops every key whose status is DELETED, whatever its end date.
        final List notDeletedKeys = CollectionsKt.filter(employeeKeys.getKeys(), new Function1<EmployeeKeysModel.EmployeeKeyModel, Boolean>() {
            @Override
            public final Boolean invoke(EmployeeKeysModel.EmployeeKeyModel it) {
                return it.getStatus() != CardStatus.DELETED;
            }
        });
        List activeKeys = CollectionsKt.filter(notDeletedKeys, new Function1<EmployeeKeysModel.EmployeeKeyModel, Boolean>() {
            @Override
            public final Boolean invoke(EmployeeKeysModel.EmployeeKeyModel it) {
                Date endDate = it.getEndDate();
                // A key with no end date is kept. Otherwise its end must be strictly after the
                // server time, so a key that ends exactly at the server time is dropped.
                return (endDate == null) || endDate.getTime() > serverDate.getTime();
            }
        });
        List pendingOrders = CollectionsKt.filter(employeeKeys.getOrders(), new Function1<EmployeeKeysModel.EmployeeOrderModel, Boolean>() {
            @Override
            public final Boolean invoke(EmployeeKeysModel.EmployeeOrderModel it) {
                // Orders whose doc status is one of the codes cached by EmployeeSyncUseCase (the
                // Deleted and Executed order statuses) are removed; all others stay.
                return !ArraysKt.contains(EmployeeSyncUseCase.Companion.getIds(EmployeeSyncUseCase.Companion), it.getDocStatus());
            }
        });
        return TuplesKt.to(new EmployeeKeysModel(activeKeys, pendingOrders), serverDate);
    }

    @Override
    public Object invoke(Object pair) {
        return filterEmployees((Pair) pair);
    }
}
