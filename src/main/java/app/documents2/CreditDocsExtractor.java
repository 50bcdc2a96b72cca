/*
 * A stateless, shared function object that maps a WeldaVo response to its item list.
 * CreditDocumentsService.searchItems applies it to each response of its account search.
 */
package app.documents2;

import api.response.WeldaVo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Takes the item list out of a credit tranche response.
final class CreditDocsExtractor extends Lambda<List<? extends WeldaVo.Item>>
        implements Function1<WeldaVo, List<? extends WeldaVo.Item>> {

    public static final CreditDocsExtractor INSTANCE = new CreditDocsExtractor();

    CreditDocsExtractor() {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public final List<WeldaVo.Item> invoke(WeldaVo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getItems();
    }
}
