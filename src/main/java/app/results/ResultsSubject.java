package app.results;

import Ys.b_2;

import app.model.ChatMellelorMessage;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ws.q_2;

/**
 * Single stream of message lists. Each emission is a list, even when it carries only one message.
 */
public final class ResultsSubject {
    private final b_2<List<ChatMellelorMessage>> resultsSubject;

    public ResultsSubject() {
        b_2<List<ChatMellelorMessage>> created = b_2.Y0();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.resultsSubject = created;
    }

    public final q_2<List<ChatMellelorMessage>> observeResults() {
        q_2<List<ChatMellelorMessage>> hidden = this.resultsSubject.e0();
        Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
        return hidden;
    }

    /**
     * Wraps the message in a one-element list, so observers handle single results and batches the
     * same way.
     */
    public final void addResult(ChatMellelorMessage result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.resultsSubject.d(CollectionsKt.listOf(result));
    }

    public final void publishResults(List<ChatMellelorMessage> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.resultsSubject.d(result);
    }
}
