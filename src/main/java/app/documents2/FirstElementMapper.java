/*
 * Shared stateless function that reduces a list of MCC models to its first element for an Rx map
 * step.
 */
package app.documents2;

import app.model.MccModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirstElementMapper extends Lambda implements Function1 {
    public static final FirstElementMapper instance = new FirstElementMapper();

    FirstElementMapper() {
        super(1);
    }

    public final MccModel firstItem(List<MccModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Kotlin's first throws NoSuchElementException on an empty list, and the Single then fails
        // with that error.
        return CollectionsKt.first(it);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        return firstItem((List) o);
    }
}
