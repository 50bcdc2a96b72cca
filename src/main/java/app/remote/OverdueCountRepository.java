/*
 * Keeps the count of unfinished overdue documents in a BehaviorSubject that all observers share.
 * Each subscription to observeCount starts refreshCount. That method cancels any load still
 * running, fetches documents with the overdue status, maps them to a count with
 * IncompleteCountMapper and pushes the count into the subject. A failed load pushes 0 instead.
 */
package app.remote;

import app.rx.RxUtils;

import api.BankApi;
import api.model.DocumentStatus;
import api.payload.OverdueCountRequest;

import app.api.bindings.OverdueCountSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class OverdueCountRepository implements OverdueCountSource {
    private final BankApi api;
    private final BehaviorSubject<Integer> countSubject;
    /**
     * Holds the subscription of the current load so that the next refresh can cancel it. It is
     * null before the first refresh.
     */
    private Disposable disposable;

    public OverdueCountRepository(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
        BehaviorSubject<Integer> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.countSubject = create;
    }

    @Override
    public void refreshCount() {
        Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
            // Disposing the earlier load drops its result, so a slow earlier response cannot
            // overwrite the count from a newer load.
            disposable2.dispose();
        }
        // Only the status filter is set; the other three filters are passed as null.
        Observable<Integer> map = BankApi.DefaultImpls.getDocuments$default(this.api, DocumentStatus.OVERDUE.getStringValue(), (String) null, (String) null, (String) null, 14, (Object) null).map(IncompleteCountMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.disposable = RxUtils.applySchedulers(map).subscribe(num -> onCountLoaded(this, num), th -> onCountFailed(this, th));
    }

    private static void onCountLoaded(OverdueCountRepository overdueCountRepository, Integer num) {
        overdueCountRepository.countSubject.onNext(num);
    }

    /** On failure the count is reset to zero. */
    private static void onCountFailed(OverdueCountRepository overdueCountRepository, Throwable th) {
        overdueCountRepository.countSubject.onNext(0);
    }

    @Override
    public Observable<Integer> observeCount(OverdueCountRequest overdueCountRequest) {
        Intrinsics.checkNotNullParameter(overdueCountRequest, "request");
        // The request is only null-checked and does not shape the query. doOnSubscribe runs for
        // each subscriber, so every new observer starts a refresh.
        Observable<Integer> doOnSubscribe = this.countSubject.share().doOnSubscribe(disposable2 -> onSubscribed(this, disposable2));
        Intrinsics.checkNotNullExpressionValue(doOnSubscribe, "doOnSubscribe(...)");
        return doOnSubscribe;
    }

    private static void onSubscribed(OverdueCountRepository overdueCountRepository, Disposable disposable2) {
        overdueCountRepository.refreshCount();
    }
}
