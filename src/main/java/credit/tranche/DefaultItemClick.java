/*
 * Provides one shared no-op click handler for product items. The tranche adapter starts with it,
 * so a tap before a listener is set does nothing beyond a null check on the item.
 */
package credit.tranche;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import product.items.ProductItem;

/** Default item click listener that does nothing. */
final class DefaultItemClick extends Lambda<Unit> implements Function1<ProductItem, Unit> {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
        super(1);
    }

    @Override
    public Unit invoke(ProductItem item) {
        onClick(item);
        return Unit.INSTANCE;
    }

    public final void onClick(ProductItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
