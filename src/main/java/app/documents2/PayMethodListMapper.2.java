package app.documents2;

import api.response.RefInfo;
import app.mapper4.ItemDescriptionMapper;
import app.model.PayMethodModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to ItemDescriptionMapper.map. The receiver is cast on every call, so it must be
 * an ItemDescriptionMapper; a null input throws.
 */
final class PayMethodListMapper extends FunctionReferenceImpl implements Function1<RefInfo, List<? extends PayMethodModel>> {
    PayMethodListMapper(Object obj) {
        super(1, obj, ItemDescriptionMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<PayMethodModel> invoke(RefInfo refInfo) {
        Intrinsics.checkNotNullParameter(refInfo, "p0");
        return ((ItemDescriptionMapper) this.receiver).map(refInfo);
    }
}
