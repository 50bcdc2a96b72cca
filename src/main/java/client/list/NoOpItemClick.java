package client.list;

import clients.ClientItem;

import bt.Unit;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Default click listener. It does nothing with the item but still rejects a null one in ignore.
 */
final class NoOpItemClick extends Lambda implements Function1 {

    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    public final void ignore(ClientItem it) {
        Intrinsics.f(it, "it");
    }

    @Override
    public Object i(Object obj) {
        ignore((ClientItem) obj);
        return Unit.a;
    }
}
