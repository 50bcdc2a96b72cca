package app.remote;

import api.response.CardStatusResult;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import zt.StringsKt;

/**
 * Holds no state, so one INSTANCE is shared.
 */
final class PhoneMapper extends Lambda<CardStatusResult> implements Function1<String, CardStatusResult> {
    public static final PhoneMapper INSTANCE = new PhoneMapper();

    PhoneMapper() {
        super(1);
    }

    @Override // pt.Function1
    public final CardStatusResult invoke(String it) {
        Intrinsics.f(it, "it");
        // The string goes through StringsKt.B with a double quote and an empty string before it is
        // wrapped.
        return new CardStatusResult(StringsKt.B(it, "\"", "", false, 4, null));
    }
}
