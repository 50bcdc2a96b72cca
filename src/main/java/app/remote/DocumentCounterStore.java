package app.remote;

import As.b_2;
import Cs.g_2;
import api.BankApi;
import api.payload.CounterRequest;
import app.api.bindings.CounterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ws.q_2;
import ws.z_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one counter per document type, so every observer of a type shares the same stream. Entries
 * in both maps are added for each new docType and never removed.
 */
public final class DocumentCounterStore implements CounterBinding {
    private final BankApi api;
    private final Map<String, Ys.a_2<Long>> counters = new LinkedHashMap();
    private Map<String, b_2> subscriptions = new LinkedHashMap();

    public DocumentCounterStore(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Creates the counter only once. Later calls keep the existing one, so observers that
     * subscribed earlier stay attached to it.
     */
    private final void ensureCounter(String docType) {
        if (!this.counters.containsKey(docType)) {
            Map<String, Ys.a_2<Long>> map = this.counters;
            Ys.a_2<Long> create = Ys.a_2.Y0();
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

    /**
     * Calling again for the same docType disposes the earlier request first, so only the newest
     * response updates the counter.
     */
    @Override // app.api.bindings.CounterBinding
    public void subscribeCounter(String str) {
        Intrinsics.checkNotNullParameter(str, "docType");
        // The counter must exist before the response arrives; otherwise subscribeCounter$lambda$0
        // drops the value.
        ensureCounter(str);
        b_2 disposable = this.subscriptions.get(str);
        if (disposable != null) {
            disposable.dispose();
        }
        z_2 unprocessedDocsCount = this.api.getUnprocessedDocsCount(str).M(Xs.a_2.b());
        Function1 onCount = obj -> DocumentCounterStore.subscribeCounter$lambda$0(this, str, (Long) obj);
        g_2 onSuccess = obj -> DocumentCounterStore.subscribeCounter$lambda$1(onCount, obj);
        Function1 onError = obj -> DocumentCounterStore.subscribeCounter$lambda$3((Throwable) obj);
        b_2 subscribe = unprocessedDocsCount.a(onSuccess, obj -> DocumentCounterStore.subscribeCounter$lambda$2(onError, obj));
        // Stores the new handle so that the next call for this docType can dispose this request.
        this.subscriptions.put(str, subscribe);
    }

    /**
     * Pushes the loaded count into the counter for its docType. If that counter is absent or null,
     * the count is discarded.
     */
    public static final Unit subscribeCounter$lambda$0(DocumentCounterStore documentCounterStore, String str, Long l) {
        Ys.a_2<Long> subject;
        Intrinsics.checkNotNullParameter(documentCounterStore, "this$0");
        Intrinsics.checkNotNullParameter(str, "$docType");
        Map<String, Ys.a_2<Long>> map = documentCounterStore.counters;
        if (!map.containsKey(str) || (subject = map.get(str)) == null) {
            return Unit.INSTANCE;
        }
        subject.d(l);
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared counter for the docType rather than a new request per observer. Loading
     * is triggered through the subscribe hook.
     */
    @Override // app.api.bindings.CounterBinding
    public q_2<Long> observeCount(CounterRequest counterRequest) {
        Intrinsics.checkNotNullParameter(counterRequest, "request");
        ensureCounter(counterRequest.getDocType());
        final Ys.a_2<Long> subject = this.counters.get(counterRequest.getDocType());
        if (subject == null) {
            q_2<Long> just = q_2.i0(0L);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        q_2 hide = subject.r0();
        Function1 function1 = obj -> DocumentCounterStore.observeCount$lambda$1(subject, this, counterRequest, (b_2) obj);
        q_2 doOnSubscribe = hide.L(obj -> DocumentCounterStore.observeCount$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(doOnSubscribe, "doOnSubscribe(...)");
        return doOnSubscribe;
    }

    // Starts loading the count when the first observer subscribes.
    public static final Unit observeCount$lambda$1(Ys.a_2 subject, DocumentCounterStore documentCounterStore, CounterRequest counterRequest, b_2 disposable) {
        Intrinsics.checkNotNullParameter(documentCounterStore, "this$0");
        Intrinsics.checkNotNullParameter(counterRequest, "$request");
        if (!subject.b1()) {
            documentCounterStore.subscribeCounter(counterRequest.getDocType());
        }
        return Unit.INSTANCE;
    }
}
