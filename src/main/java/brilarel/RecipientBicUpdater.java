/*
 * Turns a fetched recipient bank BIC into a new document model: it holds the model that lacked the
 * BIC, and when invoked with the BIC it returns a copy whose content has ABSTRACT_RCPT_BANK_BIC
 * set.
 */
package brilarel;

import app.document.model.DocModel;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipientBicUpdater extends Lambda<DocModel> implements Function1<String, DocModel> {
    final DocModel $doc;

    RecipientBicUpdater(DocModel docModel) {
        super(1);
        this.$doc = docModel;
    }

    @Override
    public final DocModel invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "bic");
        // toMutableMap builds a new map, so the held model's content stays unchanged, and any
        // existing value under the key is replaced.
        Map mutableMap = MapsKt.toMutableMap(this.$doc.getContent());
        mutableMap.put("ABSTRACT_RCPT_BANK_BIC", str);
        DocModel docModel = this.$doc;
        Intrinsics.checkNotNullExpressionValue(docModel, "$doc");
        return DocModel.copy$default(docModel, null, mutableMap, null, null, null, null, 0, null, false, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null, 536870909, null);
    }
}
