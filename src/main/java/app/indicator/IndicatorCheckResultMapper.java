/*
 * Copies each field of a counterparty check result into the screen model, one to one, with no
 * conversion.
 */
package app.indicator;

import app.model.IndicatorCheckModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a counterparty check result into the model the check's screens show; field for field.
 */
public final class IndicatorCheckResultMapper {
    public static final IndicatorCheckResultMapper INSTANCE = new IndicatorCheckResultMapper();

    private IndicatorCheckResultMapper() {
    }

    public final IndicatorCheckResultScreenModel map(IndicatorCheckModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The thirteen values are passed by position, so their order must follow the screen model
        // constructor's parameter order.
        return new IndicatorCheckResultScreenModel(from.getErrorCode(), from.getErrorMessage(), from.getName(), from.getShortName(),
                from.getInn(), from.getStatus(), from.getActivityFacts(), from.getPayAttentionFacts(), from.getAchievements(),
                from.getCriticalFacts(), from.getKpp(), from.getOgrn(), from.getFoundersList());
    }
}
