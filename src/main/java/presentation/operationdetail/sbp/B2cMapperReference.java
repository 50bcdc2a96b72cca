/*
 * Adapts CustomerModelMapper.map into a one-argument Kotlin function object whose result is typed
 * as OperationDetails, so loadB2cOperation can pass it to an Rx map step with
 * CustomerModelMapper.INSTANCE as the receiver.
 */
package presentation.operationdetail.sbp;

import api.response.SbpB2cTransactionsResponse;
import operationmodel.OperationDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import sbp.operations.mapper.CustomerModelMapper;

final class B2cMapperReference extends FunctionReferenceImpl implements Function1 {
    B2cMapperReference(Object receiver) {
        super(1, receiver, CustomerModelMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpB2CTransactionsResponse;)Lcom/melrinia/mobile/presentation/feature/products/events/view/operation_detail/screens/sbp/b2c_operation/model/SbpB2COperationModel;", 0);
    }

    public final OperationDetails invoke(SbpB2cTransactionsResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CustomerModelMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast runs before the typed overload's null check, so an argument of the wrong type
        // fails with ClassCastException.
        return invoke((SbpB2cTransactionsResponse) p0);
    }
}
