/*
 * Stateless function that wraps a RussianSwiftModel in a successful Result. findPaymentInfo maps
 * each thesaurus result through the shared INSTANCE before its error fallback runs.
 */
package app.documents2;

import app.model.thesaurus.RussianSwiftModel;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SuccessResultWrapper extends Lambda<Result<? extends RussianSwiftModel>> implements Function1<RussianSwiftModel, Result<? extends RussianSwiftModel>> {
    public static final SuccessResultWrapper INSTANCE = new SuccessResultWrapper();
    /**
     * A second name for the same singleton, so both fields refer to one object.
     */
    public static final SuccessResultWrapper instance = INSTANCE;

    SuccessResultWrapper() {
        super(1);
    }

    @Override
    public final Result<? extends RussianSwiftModel> invoke(RussianSwiftModel russianSwiftModel) {
        Intrinsics.checkNotNullParameter(russianSwiftModel, "it");
        return Results.box(russianSwiftModel);
    }
}
