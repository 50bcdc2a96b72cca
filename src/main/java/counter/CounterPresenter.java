/*
 * Loads two counters for a CounterView: the actual count and the overdue count. Each is fetched
 * from the CounterService interactor and turned into an RxJava Observable by RxAdapter. On success
 * the number goes to showCounter, tagged ItemStatus.ACTUAL or ItemStatus.OVERDUE; on error the
 * view shows an error resource for that counter. The two loads are independent, so one failing
 * does not stop the other. Both subscriptions go to BasePresenter's addDisposable, and every
 * handler reads the view through getView(), so a result is dropped when that returns null.
 */
package counter;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.annotation.NonNull;

import app.api2.CounterService;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.RxAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import status.ItemStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

public final class CounterPresenter extends BasePresenter<CounterView, CounterService> {

    /**
     * The Intrinsics check throws for a null interactor, but only after super has already received
     * it.
     */
    public CounterPresenter(@NonNull CounterService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    private final void loadActualCount() {
        // Each call makes a fresh subscription, so every attach requests the count again.
        Observable observable = RxAdapter.toObservable(((CounterService) getInteractor()).getActualCount());
        final Function1<Integer, Unit> function1 = new Function1<Integer, Unit>() {

            public final void handle(Integer integer) {
                CounterView counterView = (CounterView) CounterPresenter.this.getView();
                if (counterView != null) {
                    // intValue() unboxes the emitted number; RxJava 3 does not emit null items, so
                    // no null reaches here.
                    counterView.showCounter(ItemStatus.ACTUAL, integer.intValue());
                }
            }

            @Override
            public Unit invoke(Integer num) {
                handle(num);
                return Unit.INSTANCE;
            }
        };
        // The untyped Rx Consumer routes each emitted item through forwardActual into the typed
        // Function1 above.
        Consumer consumer = obj -> forwardActual(function1, obj);
        final Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>() {

            public final void handle(Throwable th) {
                CounterView counterView = (CounterView) CounterPresenter.this.getView();
                if (counterView != null) {
                    counterView.showErrorById(ResourceIds.errorLoadingActualCount);
                }
            }

            @Override
            public Unit invoke(Throwable th) {
                handle(th);
                return Unit.INSTANCE;
            }
        };
        // The error path mirrors the success path: forwardActualError hands the Throwable to
        // function12, which shows only the fixed errorLoadingActualCount resource, not the
        // Throwable's message.
        Disposable disposableSubscribe = observable.subscribe(consumer, obj -> forwardActualError(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        // This method keeps no reference to the Disposable; addDisposable is the only holder it
        // hands it to.
        addDisposable(disposableSubscribe);
    }

    /**
     * Bridges an Rx callback to a Kotlin Function1 by passing the Object on unchanged; a null
     * function makes the Intrinsics check throw before any call.
     */
    private static final void forwardActual(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void forwardActualError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private final void loadOverdueCount() {
        // Same flow as loadActualCount, but with getOverdueCount, ItemStatus.OVERDUE and
        // errorLoadingOverdueCount.
        Observable observable = RxAdapter.toObservable(((CounterService) getInteractor()).getOverdueCount());
        final Function1<Integer, Unit> function1 = new Function1<Integer, Unit>() {

            public final void handle(Integer integer) {
                CounterView counterView = (CounterView) CounterPresenter.this.getView();
                if (counterView != null) {
                    counterView.showCounter(ItemStatus.OVERDUE, integer.intValue());
                }
            }

            @Override
            public Unit invoke(Integer num) {
                handle(num);
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> forwardOverdue(function1, obj);
        final Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>() {

            public final void handle(Throwable th) {
                CounterView counterView = (CounterView) CounterPresenter.this.getView();
                if (counterView != null) {
                    counterView.showErrorById(ResourceIds.errorLoadingOverdueCount);
                }
            }

            @Override
            public Unit invoke(Throwable th) {
                handle(th);
                return Unit.INSTANCE;
            }
        };
        Disposable disposableSubscribe = observable.subscribe(consumer, obj -> forwardOverdueError(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Same bridge as forwardActual, used on the overdue success path; forwardOverdueError below
     * serves the overdue error path.
     */
    private static final void forwardOverdue(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void forwardOverdueError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    // Attaches the view, then loads the actual and overdue counters
    public void attachView(@NonNull CounterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.attachView runs before the loads so that getView() already returns this view even
        // if an Observable emits during subscribe.
        super.attachView(view);
        loadActualCount();
        loadOverdueCount();
    }

}
