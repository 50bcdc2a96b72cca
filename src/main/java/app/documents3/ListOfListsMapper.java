/*
 * Turns an untyped argument array into a list of ValidateConfirmationResult lists with one entry
 * per argument, in the same order; the output has the shape that FlattenEventsMapper takes.
 */
package app.documents3;

import app.model.ValidateConfirmationResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class ListOfListsMapper extends Lambda<List<? extends List<? extends ValidateConfirmationResult>>> implements Function1<Object[], List<? extends List<? extends ValidateConfirmationResult>>> {
    public static final ListOfListsMapper instance = new ListOfListsMapper();

    ListOfListsMapper() {
        super(1);
    }

    @Override
    public final List<List<ValidateConfirmationResult>> invoke(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // The capacity equals the argument count because exactly one list is added for each
        // argument.
        ArrayList result = new ArrayList(args.length);
        for (Object arg : args) {
            // Anything that is not a list becomes an empty list
            result.add((arg instanceof List ? (List) arg : null) != null ? (List) arg : CollectionsKt.emptyList());
        }
        return result;
    }
}
