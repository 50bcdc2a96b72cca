/*
 * Adapts `PaymentDetailsMapper.map` to a Kotlin `Function1` that turns card models into
 * `ChatMessage` items. The constructor's receiver must be a `PaymentDetailsMapper`, or each call
 * fails with a `ClassCastException`.
 */
package app.cards2;

import cards.ChatMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import na.PaymentDetailsMapper;

import app.model.ObdeDexModel;

final class CardMapper extends FunctionReferenceImpl implements Function1 {
    CardMapper(Object receiver) {
        super(1, receiver, PaymentDetailsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument to `List` and forwards it to the typed
        // `invoke`.
        return this.invoke((List) p1);
    }

    public final List<ChatMessage> invoke(List<ObdeDexModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PaymentDetailsMapper) this.receiver).map(p0);
    }
}
