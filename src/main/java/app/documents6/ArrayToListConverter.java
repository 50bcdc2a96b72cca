/*
 * Adapts the Object[] that Single.zip hands to its combiner into a list of (name, DocumentInfo)
 * pairs, so that DocumentPrintUseCase.buildPrintFiles can emit the export results as a list.
 */
package app.documents6;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import document.DocumentInfo;

final class ArrayToListConverter extends Lambda<List<? extends Pair<? extends String, ? extends DocumentInfo>>>
        implements Function1<Object[], List<? extends Pair<? extends String, ? extends DocumentInfo>>> {

    /**
     * Holds no state, so the one shared instance serves every zip call.
     */
    public static final ArrayToListConverter INSTANCE = new ArrayToListConverter();

    ArrayToListConverter() {
        super(1);
    }

    @Override
    public final List<Pair<String, DocumentInfo>> invoke(Object[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is a view over the zip array and keeps the order of the zipped sources, with
        // one entry per export request.
        List list = ArraysKt.asList(it);
        if (!(list instanceof List)) {
            list = null;
        }
        return (List)(list == null ? CollectionsKt.emptyList() : list);
    }
}
