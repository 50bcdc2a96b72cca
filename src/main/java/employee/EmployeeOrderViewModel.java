/*
 * Keeps, for the life of the ViewModel, a per-employee cache of keys-and-orders results paired
 * with a Date. A one-permit semaphore runs loads one at a time. Each subscription to the returned
 * Single takes the permit and answers from the cache unless reload is set. Otherwise it drops the
 * entry, calls the sync use case and stores a successful result.
 */
package employee;

import androidx.lifecycle.ViewModel;

import app.documents6.EmployeeSyncUseCase;

import app.model.EmployeeKeysModel;

import kotlin.Pair;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Semaphore;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class EmployeeOrderViewModel extends ViewModel {
    private final EmployeeSyncUseCase loadUseCase;
    private final Semaphore semaphore;
    /**
     * Keyed by employee id; filled only from successful use-case results.
     */
    private ConcurrentMap<Long, Pair<EmployeeKeysModel, Date>> cache;

    public EmployeeOrderViewModel(EmployeeSyncUseCase loadEmployeeKeysAndOrdersUseCase) {
        Intrinsics.checkNotNullParameter(loadEmployeeKeysAndOrdersUseCase, "loadEmployeeKeysAndOrdersUseCase");
        loadUseCase = loadEmployeeKeysAndOrdersUseCase;
        semaphore = new Semaphore(1);
        cache = new ConcurrentHashMap<>();
    }

    /**
     * The same load under the name the employee screen calls; see loadEmployeeOrders.
     */
    public final Single<Pair<EmployeeKeysModel, Date>> load(long employeeId, boolean reload) {
        return loadEmployeeOrders(employeeId, reload);
    }

    /**
     * reload both bypasses the cache and is passed into the use case params.
     */
    public final Single<Pair<EmployeeKeysModel, Date>> loadEmployeeOrders(long employeeId, boolean reload) {
        // One load at a time; the permit is given back when the request finishes
        Single<Pair<EmployeeKeysModel, Date>> single = Single.defer(() -> {
            // Taken inside defer, so nothing is held until subscribe; a second subscriber's thread
            // blocks here until the first one's doFinally releases.
            semaphore.acquireUninterruptibly();

            Pair<EmployeeKeysModel, Date> cachedEntry = cache.get(employeeId);
            if (cachedEntry != null && !reload) {
                return Single.just(cachedEntry);
            } else {
                // Removing the entry before loading means a failed reload leaves no older entry
                // for the next non-reload call.
                cache.remove(employeeId);

                Single<Pair<EmployeeKeysModel, Date>> loadEntry = loadUseCase.observable(new EmployeeSyncUseCase.Params(employeeId, reload));
                return loadEntry.doOnSuccess((entry) -> {
                    cache.put(employeeId, entry);
                });
            }
        }).doFinally(() -> {
            semaphore.release();
        });

        Intrinsics.checkNotNullExpressionValue(single, "doFinally(...)");
        return single;
    }
}
