/*
 * Orders CorpCardItem values by getOrder using Kotlin compareValues, which puts null before any
 * value and otherwise uses natural ordering.
 */
package obdedex;

import item.CorpCardItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CardOrderComparator<T> implements Comparator<CorpCardItem> {
    @Override
    public final int compare(CorpCardItem a, CorpCardItem b) {
        return ComparisonsKt.compareValues(a.getOrder(), b.getOrder());
    }
}
