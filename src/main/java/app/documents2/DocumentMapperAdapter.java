/*
 * Function object that converts MobileClient responses to ShortClientInfo by calling mapAll on the
 * bound ItemListMapper. listTransfers in OrganizationTokenInteractor applies mapToModels to its
 * client Single.
 */
package app.documents2;

import api.response.MobileClient;
import app.mapper4.ItemListMapper;
import app.model.ShortClientInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// F: List<MobileClient> -> List<ShortClientInfo>
final class DocumentMapperAdapter extends FunctionReferenceImpl implements Function1 {
    DocumentMapperAdapter(Object obj) {
        super(1, obj, ItemListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry that casts the argument to List and delegates to mapToModels.
        return mapToModels((List) o);
    }

    public final List<ShortClientInfo> mapToModels(List<MobileClient> documents) {
        Intrinsics.checkNotNullParameter(documents, "p0");
        return ((ItemListMapper) receiver).mapAll(documents);
    }

}
