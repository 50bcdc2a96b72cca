/*
 * Reduces a loaded pair to true when the key model has any order or any key whose status code is
 * in the presenter's allowed list. The Date half of the pair is not read.
 */
package employee.edit;

import app.model.EmployeeKeysModel;

import kotlin.Pair;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasActiveKeyPredicate extends Lambda implements Function1 {

    public static final HasActiveKeyPredicate INSTANCE = new HasActiveKeyPredicate();

    HasActiveKeyPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return hasActiveKeys((Pair) p1);
    }

    public final Boolean hasActiveKeys(Pair<EmployeeKeysModel, ? extends Date> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        EmployeeKeysModel keysModel = pair.getFirst();
        boolean hasOrders = !keysModel.getOrders().isEmpty();
        Iterable iterable = keysModel.getKeys();
        boolean hasMatchingKey = false;
        // Non-collection iterables are always scanned; an empty collection skips the loop and
        // leaves the flag false.
        if (!(iterable instanceof Collection)
                || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                // Stops at the first match. For example, a key with a status outside the list
                // followed by an ACTIVE key gives true on the second.
                if (ArraysKt.contains(
                        EmployeeEditPresenter.getAllowedStatusCodes(),
                        ((EmployeeKeysModel.EmployeeKeyModel) iterator.next()).getStatus().getCode()
                )) {
                    hasMatchingKey = true;
                    break;
                }
            }
        }
        // Orders alone are enough: orders with no matching key still give true.
        if (!hasOrders && !hasMatchingKey) {
            return false;
        } else {
            return true;
        }
    }
}
