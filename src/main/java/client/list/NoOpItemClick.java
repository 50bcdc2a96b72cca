/*
 * Serves as the default click listener for ClientItemAdapter: a one-argument function that only
 * checks its argument is not null and then returns Unit.
 */
package client.list;

import app.clients.ClientItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda implements Function1 {

    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    public final void ignore(ClientItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignore((ClientItem) obj);
        return Unit.INSTANCE;
    }
}
