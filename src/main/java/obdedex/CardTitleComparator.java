/*
 * Orders CorpCardItem values by a title taken from StringExtKt.ifEmptyOr on the group name and
 * alternative name. Kotlin compareValues then compares the titles, putting null first.
 */
package obdedex;

import item.CorpCardItem;

import kotlin.comparisons.ComparisonsKt;

import app.util.StringExtKt;

import java.util.Comparator;

public final class CardTitleComparator<T> implements Comparator<CorpCardItem> {

    @Override
    public final int compare(CorpCardItem a, CorpCardItem b) {
        String titleA = StringExtKt.ifEmptyOr(a.getGroupName(), a.getAlternativeName());
        String titleB = StringExtKt.ifEmptyOr(b.getGroupName(), b.getAlternativeName());

        return ComparisonsKt.compareValues(titleA, titleB);
    }
}
