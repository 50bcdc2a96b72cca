package app.documents6;

import enums.ConfirmCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import qt.l_2;

/**
 * Bound reference to ConfirmCase.Companion.fromValue. The receiver must be a
 * ConfirmCase.Companion, since invoke casts it to that type.
 */
final class ConfirmCaseParser extends l_2 implements Function1<String, ConfirmCase> {
    ConfirmCaseParser(Object receiver) {
        super(1,
                receiver,
                ConfirmCase.Companion.class,
                "fromValue",
                "fromValue(Ljava/lang/String;)Lcom/melrinia/mobile/domain/model/auxiliary/ConfirmCase;",
                0);
    }

    @Override
    public final ConfirmCase invoke(String value) {
        Intrinsics.f(value, "p0");
        return ((ConfirmCase.Companion) this.b).fromValue(value);
    }
}
