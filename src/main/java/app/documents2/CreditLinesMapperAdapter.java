/*
 * Wraps CreditLinesMapper.map as a Kotlin Function1 so it can be passed to RxJava map. The generic
 * invoke casts its argument to PaymentCreditLines, so any other type fails with
 * ClassCastException.
 */
package app.documents2;

import api.response.PaymentCreditLines;

import app.mapper4.CreditLinesMapper;
import app.model.CreditLine;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class CreditLinesMapperAdapter extends FunctionReference implements Function1 {
    CreditLinesMapperAdapter(Object receiver) {
        // The arity 1, the mapper as receiver, and the target method's name and JVM signature
        // describe the reference.
        super(1, receiver, CreditLinesMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/PaymentCreditLinesResponse;)Ljava/util/List;", 0);
    }

    public final List<CreditLine> invoke(PaymentCreditLines p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CreditLinesMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((PaymentCreditLines) p0);
    }
}
