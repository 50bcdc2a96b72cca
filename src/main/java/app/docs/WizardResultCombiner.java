/*
 * Function that pairs the captured content map with a resolved list of transfer types;
 * ContentWizardMapper creates one per content map and applies it to the resolver's result.
 */
package app.docs;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.TransferType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WizardResultCombiner extends Lambda<Pair<? extends HashMap<String, String>, ? extends List<? extends TransferType>>> implements Function1<List<? extends TransferType>, Pair<? extends HashMap<String, String>, ? extends List<? extends TransferType>>> {
    final Map<String, String> $content;

    WizardResultCombiner(Map<String, String> map) {
        super(1);
        this.$content = map;
    }

    @Override
    public final Pair<HashMap<String, String>, List<TransferType>> invoke(List<? extends TransferType> wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // Copies the captured map into a fresh HashMap so the pair holds its own mutable map; the
        // type list is passed on as given.
        HashMap newContent = new HashMap<>();
        newContent.putAll(this.$content);
        return TuplesKt.to(newContent, (List<TransferType>) wizardType);
    }
}
