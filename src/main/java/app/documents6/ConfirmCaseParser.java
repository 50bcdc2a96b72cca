/*
 * Function object that turns a string into a ConfirmCase by forwarding it to the receiver's
 * fromValue, so it can be passed to Single.map. The receiver given at construction must be a
 * ConfirmCase.Companion, or the cast in invoke fails.
 */
package app.documents6;

import enums.ConfirmCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConfirmCaseParser extends FunctionReferenceImpl implements Function1 {
    ConfirmCaseParser(Object receiver) {
        super(1,
                receiver,
                ConfirmCase.Companion.class,
                "fromValue",
                "fromValue(Ljava/lang/String;)Lcom/melrinia/mobile/domain/model/auxiliary/ConfirmCase;",
                0);
    }

    public final ConfirmCase invoke(String value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((ConfirmCase.Companion) this.receiver).fromValue(value);
    }

    /**
     * Untyped entry point reached through the raw Function1; it casts its argument to String, so a
     * non-String input throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
