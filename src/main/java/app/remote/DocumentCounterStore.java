/*
 * Caches unprocessed-document counts per document type in BehaviorSubjects and refreshes them from
 * BankApi.getUnprocessedDocsCount. observeCount returns a shared stream of a type's subject, and
 * its doOnSubscribe may call subscribeCounter. subscribeCounter disposes any request still running
 * for that type, starts a new one and pushes its result into the subject. Both maps are keyed by
 * document type; entries are added or replaced but never removed.
 */
package app.remote;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import api.BankApi;
import api.payload.DocIdRequest;
import app.api.bindings.CounterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class DocumentCounterStore implements CounterBinding {
    private final BankApi api;
    /**
     * The BehaviorSubject keeps the last count and hands it to the next stream that connects.
     * Entries are created by ensureCounter.
     */
    private final Map<String, BehaviorSubject<Long>> counters = new LinkedHashMap();
    /**
     * Holds the running count request per document type, so a later subscribeCounter for the same
     * type can dispose it.
     */
    private Map<String, Disposable> subscriptions = new LinkedHashMap();

    public DocumentCounterStore(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Adds a subject only when the type has none, so repeated calls keep the same subject and its
     * cached count.
     */
    private final void ensureCounter(String docType) {
        if (!this.counters.containsKey(docType)) {
            Map<String, BehaviorSubject<Long>> map = this.counters;
            BehaviorSubject<Long> create = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            map.put(docType, create);
        }
    }

    private static final void subscribeCounter$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void subscribeCounter$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    // Errors while loading the count are ignored.
    public static final Unit subscribeCounter$lambda$3(Throwable th) {
        return Unit.INSTANCE;
    }

    private static final void observeCount$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api.bindings.CounterBinding
    public void subscribeCounter(String str) {
        Intrinsics.checkNotNullParameter(str, "docType");
        ensureCounter(str);
        // Disposing the older request means that two calls in a row for one type deliver only the
        // second call's count.
        Disposable disposable = this.subscriptions.get(str);
        if (disposable != null) {
            disposable.dispose();
        }
        // subscribeOn runs the request on the IO scheduler. Because no observeOn follows, the
        // subject emits on the thread that delivers the result.
        Single unprocessedDocsCount = this.api.getUnprocessedDocsCount(str).subscribeOn(Schedulers.io());
        Function1 onCount = obj -> DocumentCounterStore.subscribeCounter$lambda$0(this, str, (Long) obj);
        Consumer onSuccess = obj -> DocumentCounterStore.subscribeCounter$lambda$1(onCount, obj);
        Function1 onError = obj -> DocumentCounterStore.subscribeCounter$lambda$3((Throwable) obj);
        Disposable subscribe = unprocessedDocsCount.subscribe(onSuccess, obj -> DocumentCounterStore.subscribeCounter$lambda$2(onError, obj));
        this.subscriptions.put(str, subscribe);
    }

    public static final Unit subscribeCounter$lambda$0(DocumentCounterStore documentCounterStore, String str, Long l) {
        BehaviorSubject<Long> subject;
        Intrinsics.checkNotNullParameter(documentCounterStore, "this$0");
        Intrinsics.checkNotNullParameter(str, "$docType");
        Map<String, BehaviorSubject<Long>> map = documentCounterStore.counters;
        // Pushes the count only when the subject is still in the map and not null; otherwise the
        // count is dropped.
        if (!map.containsKey(str) || (subject = map.get(str)) == null) {
            return Unit.INSTANCE;
        }
        subject.onNext(l);
        return Unit.INSTANCE;
    }

    @Override // app.api.bindings.CounterBinding
    public Observable<Long> observeCount(DocIdRequest counterRequest) {
        Intrinsics.checkNotNullParameter(counterRequest, "request");
        ensureCounter(counterRequest.getDocType());
        final BehaviorSubject<Long> subject = this.counters.get(counterRequest.getDocType());
        // Fallback for when the map yields no subject: a stream that emits 0 once.
        if (subject == null) {
            Observable<Long> just = Observable.just(0L);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        // Each call makes its own share(). Observers of one returned stream share a single
        // subscription to the subject, and an observer that joins while others are connected sees
        // only counts emitted after it joins.
        Observable hide = subject.share();
        Function1 function1 = obj -> DocumentCounterStore.observeCount$lambda$1(subject, this, counterRequest, (Disposable) obj);
        Observable doOnSubscribe = hide.doOnSubscribe(obj -> DocumentCounterStore.observeCount$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSubscribe, "doOnSubscribe(...)");
        return doOnSubscribe;
    }

    // Starts loading the count when the first observer subscribes.
    public static final Unit observeCount$lambda$1(BehaviorSubject subject, DocumentCounterStore documentCounterStore, DocIdRequest counterRequest, Disposable disposable) {
        Intrinsics.checkNotNullParameter(documentCounterStore, "this$0");
        Intrinsics.checkNotNullParameter(counterRequest, "$request");
        // A new request goes out only if the subject reports no observers at that moment;
        // otherwise the connected streams keep receiving the earlier request's count.
        if (!subject.hasObservers()) {
            documentCounterStore.subscribeCounter(counterRequest.getDocType());
        }
        return Unit.INSTANCE;
    }
}
