/*
 * Identity function used by ContractorPresenter's flatMapIterable: it returns the given account
 * list unchanged, typed as an Iterable so that each account becomes its own emission.
 */
package app.contractor;

import app.contractors.Contractor;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToIterableMapper extends Lambda implements Function1 {
    public static final ToIterableMapper instance = new ToIterableMapper();

    ToIterableMapper() {
        super(1);
    }

    public final Iterable<Contractor.ContractorAccount> invoke(List<Contractor.ContractorAccount> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object value) {
        // Erased Function1 entry point; an argument that is not a List fails here with
        // ClassCastException.
        return this.invoke((List)value);
    }
}
