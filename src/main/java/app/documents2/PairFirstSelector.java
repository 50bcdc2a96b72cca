package app.documents2;

import app.constructordocs.ConstructorDocModel;

import bt.Pair;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Recovers the model from a (model, Boolean) pair once the right check has been applied.
 */
final class PairFirstSelector extends Lambda implements Function1 {
    public static final PairFirstSelector INSTANCE = new PairFirstSelector();

    PairFirstSelector() {
        super(1);
    }

    public final ConstructorDocModel invoke(Pair<ConstructorDocModel, Boolean> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return pair.a();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
