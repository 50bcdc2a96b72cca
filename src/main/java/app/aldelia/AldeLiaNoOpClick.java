/*
 * Shared do-nothing click handler installed as AldeLiaAdapter's default onItemClick; it only
 * rejects a null message and returns Unit.
 */
package app.aldelia;

import kotlin.Unit;

import cards.ChatMessage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AldeLiaNoOpClick extends Lambda<Unit> implements Function1<ChatMessage, Unit> {
    public static final AldeLiaNoOpClick INSTANCE = new AldeLiaNoOpClick();

    AldeLiaNoOpClick() {
        // Arity 1 matches the single ChatMessage parameter of Function1.
        super(1);
    }

    public final void ignoreClick(ChatMessage it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(ChatMessage p1) {
        ignoreClick(p1);
        return Unit.INSTANCE;
    }
}
