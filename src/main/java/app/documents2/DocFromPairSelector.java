/*
 * Keeps the DocValidateModel from the validation use case's pair result and drops the map beside
 * it; previewMedia maps its Single through this.
 */
package app.documents2;

import app.document.model.DocValidateModel;

import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocFromPairSelector extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final DocFromPairSelector INSTANCE = new DocFromPairSelector();

    DocFromPairSelector() {
        super(1);
    }

    public final DocValidateModel invoke(Pair<DocValidateModel, ? extends Map<String, ? extends Object>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return pair.component1();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
