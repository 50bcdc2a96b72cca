/*
 * No-op click handler used as ItemAdapter's initial listener, so clicks before setClickListener do
 * nothing.
 */
package items;

import clients.ClientModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultClickListener extends Lambda implements Function1 {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    DefaultClickListener() {
        super(1);
    }

    /**
     * Only rejects a null item; there is no other effect.
     */
    public final void onItemClick(ClientModel clientModel) {
        Intrinsics.checkNotNullParameter(clientModel, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((ClientModel) obj);
        return Unit.INSTANCE;
    }
}
