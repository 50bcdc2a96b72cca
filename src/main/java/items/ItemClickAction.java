/*
 * Click callback for one bound row: it holds the adapter and the item, and each invoke passes the
 * item to the listener the adapter holds at that moment.
 */
package items;

import clients.ClientModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemClickAction extends Lambda implements Function0 {
    final ItemAdapter adapter;
    final ClientModel item;

    ItemClickAction(ItemAdapter itemAdapter, ClientModel clientModel) {
        super(0);
        this.adapter = itemAdapter;
        this.item = clientModel;
    }

    public final void invokeClick() {
        // Looking the listener up at click time picks up changes made after binding.
        this.adapter.getClickListener().invoke(this.item);
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }
}
