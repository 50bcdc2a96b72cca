/*
 * Presents the map method of a given PaymentLinkMapper as a one-argument function, so that
 * string-keyed rows from the links request become B2BPaymentLinkItemModel items inside an Rx map
 * step.
 */
package app.payment.list2;

import app.payment.mapper.PaymentLinkMapper;
import paymentlinks.B2BPaymentLinkItemModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MappingFunctionAdapter extends FunctionReferenceImpl implements Function1 {
    MappingFunctionAdapter(Object obj) {
        super(1, obj, PaymentLinkMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to List, so any other argument throws ClassCastException.
        return invoke((List) obj);
    }

    public final List<B2BPaymentLinkItemModel> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PaymentLinkMapper) this.receiver).map(p0);
    }
}
