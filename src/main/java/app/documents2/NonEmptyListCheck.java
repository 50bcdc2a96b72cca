/*
 * Predicate that returns true for a provider model list with at least one element. The shared
 * INSTANCE is stateless, and the Object overload casts its argument to List before delegating.
 */
package app.documents2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.HcsProviderModel;

final class NonEmptyListCheck extends Lambda implements Function1 {
    public static final NonEmptyListCheck INSTANCE = new NonEmptyListCheck();

    NonEmptyListCheck() {
        super(1);
    }

    public final Boolean invoke(List<HcsProviderModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return Boolean.valueOf(!list.isEmpty());
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
    }
}
