/*
 * Reads the create-right flag of a (model, Boolean) pair as the filter predicate in
 * listMediaItems; true keeps the document.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairSecondSelector extends Lambda implements Function1 {
    public static final PairSecondSelector INSTANCE = new PairSecondSelector();

    PairSecondSelector() {
        super(1);
    }

    public final Boolean invoke(Pair<ConstructorDocModel, Boolean> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Boolean canCreateDoc = pair.component2();
        // Throws NullPointerException if the flag is null, which fails the stream rather than
        // treating null as false.
        Intrinsics.checkNotNull(canCreateDoc);
        return canCreateDoc;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
