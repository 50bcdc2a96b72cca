/*
 * Shared one-argument function that only checks that its contact argument is non-null and does
 * nothing else. MenuItemDelegate uses its single instance as the default edit callback.
 */
package ui.menu;

import contractor.ContractorContactItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemEditNoOp extends Lambda implements Function1 {

    public static final ItemEditNoOp instance = new ItemEditNoOp();

    ItemEditNoOp() {
        super(1);
    }

    public final void accept(ContractorContactItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        this.accept((ContractorContactItemModel)value);
        return Unit.INSTANCE;
    }
}
