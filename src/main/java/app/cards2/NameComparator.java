/*
 * Orders card models by the string `ifEmptyOr` picks from the account alias and the account
 * number. `CardSorter` uses this order before grouping the cards by account.
 */
package app.cards2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model.ObdeDexModel;

import app.util.StringExtKt;

public final class NameComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        ObdeDexModel cardA = (ObdeDexModel) a;
        String str = StringExtKt.ifEmptyOr(cardA.getAccountAlias(), cardA.getAccountNumber());
        ObdeDexModel cardB = (ObdeDexModel) b;
        return ComparisonsKt.compareValues(str, StringExtKt.ifEmptyOr(cardB.getAccountAlias(), cardB.getAccountNumber()));
    }
}
