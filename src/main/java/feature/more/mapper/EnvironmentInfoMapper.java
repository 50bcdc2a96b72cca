package feature.more.mapper;

import app.model.EnvironmentInfoModel;

import feature.more.model.EnvironmentInfoUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes from the environment settings the term-of-office warning time and the confirmation-on-exit
 * flag for the "More" screen.
 */
public final class EnvironmentInfoMapper {
    public static final EnvironmentInfoMapper INSTANCE = new EnvironmentInfoMapper();

    private EnvironmentInfoMapper() {
    }

    public final EnvironmentInfoUiModel map(EnvironmentInfoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return new EnvironmentInfoUiModel(model.getTermOfOfficeWarningTime(), model.isConfirmationOnExit());
    }
}
