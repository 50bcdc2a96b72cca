/*
 * Hot event channel for lists of ChatMellelorMessage results: producers push through addResult or
 * publishResults, and consumers subscribe via observeResults. Because it is a PublishSubject,
 * subscribers receive only lists emitted after they subscribe, with nothing replayed.
 */
package app.results;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.model.ChatMellelorMessage;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ResultsSubject {
    private final PublishSubject<List<ChatMellelorMessage>> resultsSubject;

    public ResultsSubject() {
        PublishSubject<List<ChatMellelorMessage>> created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.resultsSubject = created;
    }

    public final Observable<List<ChatMellelorMessage>> observeResults() {
        // hide() returns a plain Observable, so subscribers cannot cast it back to the subject and
        // emit into it.
        Observable<List<ChatMellelorMessage>> hidden = this.resultsSubject.hide();
        Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
        return hidden;
    }

    public final void addResult(ChatMellelorMessage result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Wraps the single result in a one-element list so both publishing paths emit the same
        // list shape.
        this.resultsSubject.onNext(CollectionsKt.listOf(result));
    }

    public final void publishResults(List<ChatMellelorMessage> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.resultsSubject.onNext(result);
    }
}
