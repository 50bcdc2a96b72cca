/*
 * One-argument Kotlin function that ignores its string and returns Unit, serving as
 * ReturnPaymentDialog's initial text-change listener; it still rejects a null argument.
 */
package app.returnpayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTextListener extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpTextListener INSTANCE = new NoOpTextListener();

    NoOpTextListener() {
        super(1);
    }

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return Unit.INSTANCE;
    }
}
