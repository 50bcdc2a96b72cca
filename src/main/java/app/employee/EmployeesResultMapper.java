/*
 * Final step of the key list load: replaces the active-key flag in the triple with the create-key
 * answer from canCreateEs, keeping the item list and hasVisibleKeys.
 */
package app.employee;

import kotlin.Triple;

import java.util.List;

import renteno.ItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmployeesResultMapper extends Lambda<Triple<? extends List<? extends ItemModel>, ? extends Boolean, ? extends Boolean>>
        implements Function1<Boolean, Triple<? extends List<? extends ItemModel>, ? extends Boolean, ? extends Boolean>> {
    final List<ItemModel> items;
    final boolean hasVisibleKeys;

    EmployeesResultMapper(List<? extends ItemModel> items, boolean hasVisibleKeys) {
        super(1);
        this.items = (List<ItemModel>) items;
        this.hasVisibleKeys = hasVisibleKeys;
    }

    @Override
    public final Triple<List<ItemModel>, Boolean, Boolean> invoke(Boolean canCreateEs) {
        Intrinsics.checkNotNullParameter(canCreateEs, "canCreateEs");
        // The third component now means "can create a key", which is how EmployeesSuccessCallback
        // reads it; the item list is passed on as it is.
        return new Triple<>(items, hasVisibleKeys, canCreateEs);
    }
}
