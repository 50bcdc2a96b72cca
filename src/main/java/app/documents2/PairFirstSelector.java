/*
 * Takes the document model out of a (model, create-right) pair after listMediaItems has filtered
 * on the right, so the collected list holds models only.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairFirstSelector extends Lambda implements Function1 {
    public static final PairFirstSelector INSTANCE = new PairFirstSelector();

    PairFirstSelector() {
        super(1);
    }

    public final ConstructorDocModel invoke(Pair<ConstructorDocModel, Boolean> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return pair.component1();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
