/*
 * Pages through contractor events. Each load() fetches one page from the data source, maps it to
 * models on a single-thread scheduler and publishes the outcome on a subject as a Notification
 * item. Callers must subscribe through observe() first, because load() does nothing without an
 * observer, and then call load() for each further page. The stored request's firstIndex advances
 * by the size of each page, an empty page ends the stream, and dispose() cancels any pending fetch
 * and completes the subject.
 */
package events;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.api.bindings.EventsDataSource;
import app.model.ContractorEventsModel;

import api.payload.ContractorEventsRequest;
import api.response.ContractorEventsResponse;

import kotlin.Unit;

import app.mapper2.Mapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventsLoader implements Loadable<Notification<List<? extends ContractorEventsModel>>> {

    private final EventsDataSource eventsDs;

    /**
     * Turns a page of raw responses into models; it runs inside the Rx chain, on the scheduler
     * thread.
     */
    private final Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> eventsMapper;

    /**
     * Holds each page subscription so that dispose() can cancel a fetch still in flight.
     */
    private final CompositeDisposable disposables;

    /**
     * Carries every outcome, including errors and the end of data, as Notification items, so a
     * failed page does not terminate the subject.
     */
    private final PublishSubject<Notification<List<ContractorEventsModel>>> subject;

    /**
     * Paging cursor; onSuccess advances its firstIndex after each non-empty page.
     */
    private ContractorEventsRequest request;

    /**
     * Shared single-thread scheduler, so fetching and mapping of successive pages run on one
     * thread.
     */
    private final Scheduler scheduler;

    /**
     * True from the start of a fetch until its success or error callback runs, so loads cannot
     * overlap.
     */
    private final AtomicBoolean loading;

    public EventsLoader(
            EventsDataSource eventsDs,
            Mapper<List<ContractorEventsResponse>, List<ContractorEventsModel>> eventsMapper,
            ContractorEventsRequest request
    ) {
        Intrinsics.checkNotNullParameter(eventsDs, "eventsDs");
        Intrinsics.checkNotNullParameter(eventsMapper, "eventsMapper");
        Intrinsics.checkNotNullParameter(request, "request");
        this.eventsDs = eventsDs;
        this.eventsMapper = eventsMapper;
        this.disposables = new CompositeDisposable();
        PublishSubject<Notification<List<ContractorEventsModel>>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.subject = subject;
        // Keeps the result of copy$default, not the caller's request, so later firstIndex updates
        // go to the stored object; mask 127 keeps all seven fields.
        this.request = ContractorEventsRequest.copy$default(request, 0L, null, null, 0, null, null, null, 127, null);
        Scheduler scheduler = Schedulers.single();
        Intrinsics.checkNotNullExpressionValue(scheduler, "single(...)");
        this.scheduler = scheduler;
        this.loading = new AtomicBoolean();
    }

    /**
     * Cancels the in-flight fetch, then completes the subject; after that, hasComplete() makes
     * load() return false.
     */
    public void dispose() {
        this.disposables.dispose();
        this.subject.onComplete();
    }

    /**
     * Subscribers share one subscription to the subject; as with any PublishSubject, a late
     * subscriber sees only items emitted after it joins.
     */
    public Observable<Notification<List<ContractorEventsModel>>> observe() {
        Observable<Notification<List<ContractorEventsModel>>> observable = this.subject.share();
        Intrinsics.checkNotNullExpressionValue(observable, "share(...)");
        return observable;
    }

    /**
     * Starts the next page and returns true, or returns false with no side effects when nobody
     * observes, a page is loading, or the loader has finished.
     */
    public boolean load() {
        boolean success = false;
        if (this.subject.hasObservers() && !this.loading.get() && !this.subject.hasComplete()) {
            // Set before subscribing, so a load() that arrives before the callback sees a fetch in
            // progress.
            this.loading.set(true);
            Single<List<ContractorEventsResponse>> single =
                    (Single<List<ContractorEventsResponse>>) this.eventsDs.fetchPeriod(
                            ContractorEventsRequest.copy$default(this.request, 0L, null, null, 0, null,
                                    null, null, 127, null));
            // True means a fetch started, not that it succeeded; the outcome arrives only through
            // the subject.
            success = true;
            final Function1<List<ContractorEventsResponse>, List<ContractorEventsModel>> mapper =
                    this.eventsMapper::map;
            // subscribeOn puts the fetch subscription and the mapping on the single scheduler; no
            // observeOn follows, so the callbacks run on whichever thread delivers the mapped
            // result.
            Single<List<ContractorEventsModel>> mapped =
                    single.map(responses -> mapper.invoke(responses))
                            .subscribeOn(this.scheduler);
            final class OnSuccess extends Lambda<Unit> implements Function1<List<ContractorEventsModel>, Unit> {

                OnSuccess() {
                    super(1);
                }

                @Override
                public Unit invoke(List<ContractorEventsModel> list) {
                    Collection<ContractorEventsModel> collection = list;
                    // An empty page means there is nothing more to load
                    if (collection == null || collection.isEmpty()) {
                        // The end goes out first as an onComplete item, and then dispose()
                        // completes the subject itself.
                        EventsLoader.this.subject.onNext(Notification.createOnComplete());
                        EventsLoader.this.dispose();
                    } else {
                        EventsLoader.this.subject.onNext(Notification.createOnNext(list));
                        // Example: with firstIndex 40 and a page of 20 models, the next load()
                        // asks for items from index 60.
                        EventsLoader.this.request.setFirstIndex(
                                EventsLoader.this.request.getFirstIndex() + list.size());
                    }
                    // Cleared only after the emit, so a load() called from inside an observer's
                    // onNext still sees a load in progress.
                    EventsLoader.this.loading.set(false);
                    return Unit.INSTANCE;
                }
            }
            Function1<List<ContractorEventsModel>, Unit> onSuccess = new OnSuccess();

            class OnError extends Lambda<Unit> implements Function1<Throwable, Unit> {

                OnError() {
                    super(1);
                }

                @Override
                public Unit invoke(Throwable e) {
                    // Sent as an item rather than through onError, so the subject stays open and,
                    // because firstIndex is unchanged, another load() retries the same page.
                    EventsLoader.this.subject.onNext(Notification.createOnError(e));
                    EventsLoader.this.loading.set(false);
                    return Unit.INSTANCE;
                }

            }
            Function1<Throwable, Unit> onError = new OnError();
            Disposable d = mapped.subscribe(onSuccess::invoke, onError::invoke);
            Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
            // Registered so dispose() can cancel it; when onSuccess calls dispose(), this
            // subscription is cleared as well.
            DisposableKt.addTo(d, this.disposables);
        }
        return success;
    }

}
