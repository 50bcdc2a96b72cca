package app.documents2;

import app.document.model.DocValidateModel;

import java.util.Map;

import bt.Pair;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Keeps the DocValidateModel from the validation pair and drops the content map.
 */
final class DocFromPairSelector extends Lambda implements Function1 {
    public static final DocFromPairSelector INSTANCE = new DocFromPairSelector();

    DocFromPairSelector() {
        super(1);
    }

    public final DocValidateModel invoke(Pair<DocValidateModel, ? extends Map<String, ? extends Object>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return pair.a();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
