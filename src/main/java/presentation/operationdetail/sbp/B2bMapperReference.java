/*
 * Adapts ProfileMapper.map into a one-argument Kotlin function object, so loadB2bOperation can
 * hand it to an Rx map step; the presenter creates it with ProfileMapper.INSTANCE as the receiver
 * that every call is forwarded to.
 */
package presentation.operationdetail.sbp;

import api.response.SbpB2bTransactionsResponse;
import app.sbp.model.SbpB2BOperationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapping.profile.ProfileMapper;

final class B2bMapperReference extends FunctionReferenceImpl implements Function1 {
    B2bMapperReference(Object receiver) {
        super(1, receiver, ProfileMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpB2bTransactionsResponse;)Lcom/melrinia/mobile/presentation/feature/products/events/view/operation_detail/screens/sbp/b2b_operation/model/SbpB2BOperationModel;", 0);
    }

    public final SbpB2BOperationModel invoke(SbpB2bTransactionsResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ProfileMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point used through Function1: it casts first, so an argument of the wrong
        // type fails with ClassCastException before the typed overload's null check.
        return invoke((SbpB2bTransactionsResponse) p0);
    }
}
