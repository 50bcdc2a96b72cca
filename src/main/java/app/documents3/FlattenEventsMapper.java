/*
 * Flattens a list of ValidateConfirmationResult lists into one list, keeping outer and then inner
 * order, through one shared stateless instance.
 */
package app.documents3;

import app.model.ValidateConfirmationResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FlattenEventsMapper extends Lambda implements Function1 {
    public static final FlattenEventsMapper instance = new FlattenEventsMapper();

    FlattenEventsMapper() {
        super(1);
    }

    public final List<ValidateConfirmationResult> invoke(List<? extends List<ValidateConfirmationResult>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Example: [[r1, r2], [], [r3]] becomes [r1, r2, r3]; an input whose lists are all empty
        // gives an empty list.
        return CollectionsKt.flatten(list);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
