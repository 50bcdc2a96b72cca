/*
 * Function reference bound to a DateMapper receiver that turns an ObdeDexTransactionInfo into a
 * TransactionScreenModel by calling the receiver's map. The typed invoke does the work. The Object
 * overload casts its argument and fails with ClassCastException for any other type.
 */
package app.lorreren;

import app.lorreren.model.TransactionScreenModel;
import app.mapper.date.DateMapper;
import app.model.ObdeDexTransactionInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TransactionInfoMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * receiver must be a DateMapper, because the typed invoke casts it on every call.
     */
    TransactionInfoMapper(Object receiver) {
        super(1, receiver, DateMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ObdeDexTransactionInfoModel;)Lcom/melrinia/mobile/presentation/feature/corporate_cards/transaction_info/model/ObdeDexTransactionInfoScreenModel;", 0);
    }

    public final TransactionScreenModel invoke(ObdeDexTransactionInfo p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DateMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ObdeDexTransactionInfo) p0);
    }
}
