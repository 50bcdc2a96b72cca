/*
 * Final filter of listMediaGroups: keeps a (title, documents) group only when its document list is
 * non-empty, and ignores the title.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import kotlin.Pair;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasDocsMenuFilter extends Lambda implements Function1 {
    public static final HasDocsMenuFilter INSTANCE = new HasDocsMenuFilter();

    HasDocsMenuFilter() {
        super(1);
    }

    public final Boolean invoke(Pair<String, ? extends List<ConstructorDocModel>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // Example: (T, []) is dropped and (T, [a]) is kept.
        return !((Collection) (List<ConstructorDocModel>) pair.component2()).isEmpty();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
