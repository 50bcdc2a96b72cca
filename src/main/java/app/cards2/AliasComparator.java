/*
 * Orders two card models by the string `StringExtKt.ifEmptyOr` picks from the client comments and
 * the masked card number. The comparison uses Kotlin's `compareValues`, which accepts nulls and
 * ranks null first.
 */
package app.cards2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.ObdeDexModel;

import app.util.StringExtKt;

public final class AliasComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        ObdeDexModel aCard = (ObdeDexModel) a;
        String aName = StringExtKt.ifEmptyOr(aCard.getClientComments(), aCard.getMaskCardNumber());

        ObdeDexModel bCard = (ObdeDexModel) b;
        String bName = StringExtKt.ifEmptyOr(bCard.getClientComments(), bCard.getMaskCardNumber());

        return ComparisonsKt.compareValues(aName, bName);
    }
}
