/*
 * Publishes the number of unfinished tax tasks to observers through a BehaviorSubject.
 * observeCount hands out a shared view of the subject and, each time someone subscribes, calls
 * startCounting, which cancels any earlier request, asks BankApi.getDalveBex for the ACTUAL
 * category, reduces each emitted list to a count with UnfinishedCounter and pushes it into the
 * subject. The subject only ever receives onNext, so errors never end observers' streams; a failed
 * request shows up as a count of 0.
 */
package app.remote;

import api.BankApi;
import api.payload.CountRequest;
import app.api.bindings.CountingSource;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.SchedulerUtils;
import payment.TaskCategory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class CountingSessionSource implements CountingSource {
    private final BankApi api;
    /**
     * Holds the latest count and replays it to each new subscriber, so a late observer sees the
     * previous count before the refreshed one arrives.
     */
    private final BehaviorSubject<Integer> countSubject;
    /**
     * Handle of the request in flight, kept so the next startCounting can cancel it and only one
     * request feeds the subject at a time.
     */
    private Disposable subscription;

    public CountingSessionSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        BehaviorSubject<Integer> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.countSubject = subject;
    }

    /**
     * Static accessor used by the local CountUpdate and CountError classes to reach the private
     * subject.
     */
    public static final BehaviorSubject countSubject(CountingSessionSource countingSessionSource) {
        return countingSessionSource.countSubject;
    }

    private static final void onSubscribeConsumer(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Adapter for map that rejects a null list before UnfinishedCounter runs and casts its result
     * to Integer.
     */
    private static final Integer countUnfinished$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) tmp0.invoke(p0);
    }

    private static final void onCountConsumer(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void onErrorConsumer(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    @Override // app.api.bindings.CountingSource
    public void startCounting() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            // Disposing first stops an older request from pushing a stale count after the new one
            // starts.
            disposable.dispose();
        }
        // mask 14: the last three arguments take their default values
        Observable taxTasks = BankApi.DefaultImpls.getDalveBex$default(this.api, TaskCategory.ACTUAL.getStringValue(), null, null, null, 14, null);
        Function1 counter = UnfinishedCounter.INSTANCE;
        Observable apply = taxTasks.map(o -> countUnfinished$lambda$0(counter, o));
        Intrinsics.checkNotNullExpressionValue(apply, "map(...)");
        Observable scheduled = SchedulerUtils.applySchedulers(apply);
        final class CountUpdate extends Lambda implements Function1 {
            CountUpdate() {
                super(1);
            }

            public final void publish(Integer count) {
                CountingSessionSource.countSubject(CountingSessionSource.this).onNext(count);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                publish((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onCount = new CountUpdate();
        Consumer consumer = o -> onCountConsumer(onCount, o);
        final class CountError extends Lambda implements Function1 {
            CountError() {
                super(1);
            }

            public final void publishZero(Throwable e) {
                // Any failure is reported as 0, so to observers a failed request looks the same as
                // having no unfinished tasks.
                CountingSessionSource.countSubject(CountingSessionSource.this).onNext(0);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                publishZero((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new CountError();
        this.subscription = scheduled.subscribe(consumer, o -> onErrorConsumer(onError, o));
    }

    @Override // app.api.bindings.CountingSource
    public Observable<Integer> observeCount(CountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // share() multicasts the subject, but doOnSubscribe below still fires for each downstream
        // subscriber, so every new observer triggers a fresh request.
        Observable<Integer> hide = this.countSubject.share();
        final class StartOnSubscribe extends Lambda implements Function1 {
            StartOnSubscribe() {
                super(1);
            }

            public final void start(Disposable disposable) {
                CountingSessionSource.this.startCounting();
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                start((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 startOnSubscribe = new StartOnSubscribe();
        Observable<Integer> consumer = hide.doOnSubscribe(o -> onSubscribeConsumer(startOnSubscribe, o));
        Intrinsics.checkNotNullExpressionValue(consumer, "doOnSubscribe(...)");
        return consumer;
    }
}
