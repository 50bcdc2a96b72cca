/*
 * Exposes two counts from DocumentCountRepository as Observables, one for ACTUAL status and one
 * for OVERDUE. Each is built by sending a CounterRequest carrying that status, with its other
 * fields left null, to the matching executor.
 */
package app.documents2;

import api.payload.CounterRequest;
import app.api2.CounterService;
import app.base.BaseViewModel;
import app.component.DocumentCountRepository;
import app.counter.CounterStatus;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class OperationCounter extends BaseViewModel implements CounterService {
    private final DocumentCountRepository repository;

    public OperationCounter(DocumentCountRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Observable<Integer> observeMessageCount() {
        // The raw executor result is cast to Observable<Integer>. Because of erasure, a different
        // item type is noticed only when a consumer reads an item.
        return (Observable<Integer>) repository.getActualCountExecutor().execute(new CounterRequest(CounterStatus.ACTUAL, null, null, null, 14, null));
    }

    @Override
    public Observable<Integer> observeTaskCount() {
        return (Observable<Integer>) repository.getOverdueCountExecutor().execute(new CounterRequest(CounterStatus.OVERDUE, null, null, null, 14, null));
    }
}
