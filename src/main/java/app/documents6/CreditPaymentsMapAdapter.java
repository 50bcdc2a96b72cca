/*
 * Wraps CreditPaymentMapper.map as a Kotlin Function1 so a payments response can be passed to an
 * RxJava map step.
 */
package app.documents6;

import java.util.List;
import mapper.CreditPaymentMapper;
import app.model.WeldaVo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import api.response.CreditPayments;

final /* synthetic */ class CreditPaymentsMapAdapter extends FunctionReferenceImpl implements Function1 {
    CreditPaymentsMapAdapter(Object receiver) {
        super(1, receiver, CreditPaymentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditPaymentListResponse;)Ljava/util/List;", 0);
    }

    public final List<WeldaVo> invoke(CreditPayments p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the receiver given at construction, which at the shown use is
        // CreditPaymentMapper.INSTANCE.
        return ((CreditPaymentMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped bridge: any argument other than CreditPayments fails the cast.
        return invoke((CreditPayments) p0);
    }
}
