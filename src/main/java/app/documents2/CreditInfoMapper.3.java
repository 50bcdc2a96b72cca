package app.documents2;

import api.response.CreditResponse;
import app.mapper4.CreditInfoModelMapper;
import app.model.CreditInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 wrapper that forwards each CreditResponse to CreditInfoModelMapper.map. A null
 * response is rejected before mapping.
 */
final class CreditInfoMapper extends FunctionReferenceImpl implements Function1 {
    CreditInfoMapper(CreditInfoModelMapper mapper) {
        super(1, mapper, CreditInfoModelMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    public final CreditInfoModel invoke(CreditResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((CreditInfoModelMapper)this.receiver).map(response);
    }

    /**
     * Entry used through the raw Function1. Other argument types throw ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((CreditResponse) o);
    }
}
