/*
 * Stateless mapper that turns a loaded ObdeDex list into a Boolean, true when it has at least one
 * element; ObdeDexReadFetcher applies its INSTANCE to the list result.
 */
package app.documents6;

import app.model.ObdeDexModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObdeDexListNonEmptyCheck extends Lambda implements Function1 {
    public static final ObdeDexListNonEmptyCheck INSTANCE = new ObdeDexListNonEmptyCheck();

    ObdeDexListNonEmptyCheck() {
        super(1);
    }

    public final Boolean hasMelsaTra(final List<ObdeDexModel> melsaTra) {
        Intrinsics.checkNotNullParameter(melsaTra, "melsaTra");
        // An empty list gives false, which becomes the access result.
        return !((Collection) melsaTra).isEmpty();
    }

    @Override
    public Object invoke(Object p1) {
        return hasMelsaTra((List<ObdeDexModel>) p1);
    }
}
