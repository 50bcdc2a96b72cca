package app.remote;

import api.response.CardStatusResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/**
 * Holds no state, so one INSTANCE is shared.
 */
final class PhoneMapper extends Lambda<CardStatusResult> implements Function1<String, CardStatusResult> {
    public static final PhoneMapper INSTANCE = new PhoneMapper();

    PhoneMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final CardStatusResult invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The string goes through StringsKt.replace with a double quote and an empty string before it is
        // wrapped.
        return new CardStatusResult(StringsKt.replace(it, "\"", "", false));
    }
}
