/*
 * Converts the bank environment answer into the app's settings model in one pass. Two texts become
 * enums by a case-insensitive comparison with one value, and every other value falls to the other
 * constant. Texts and the update-source list are made non-null, and the flags and numbers pass
 * through unchanged.
 */
package app.mapper4;

import api.response.environment.EnvironmentInfoResponse;

import app.model.EnvironmentInfoModel;
import app.model.enums.AuthType;
import app.update.state.MinVersionCheckMode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank environment settings. Missing texts become empty, a missing update-source list
 * empty; the version check mode is "error" (blocking) or else a warning, and the login kind is
 * "EMAIL" or else by phone.
 */
public final class EnvironmentInfoMapper {
    public static final EnvironmentInfoMapper INSTANCE = new EnvironmentInfoMapper();
    /**
     * A second name for the same object, so either field can be used.
     */
    public static final EnvironmentInfoMapper instance = INSTANCE;

    private EnvironmentInfoMapper() {
    }

    public final EnvironmentInfoModel map(EnvironmentInfoResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only "error" in any case counts, so "ERROR" and "Error" give ERROR, while null, "" or
        // "warn" give WARNING.
        MinVersionCheckMode checkMode = "error".equalsIgnoreCase(from.getMinVersionCheckMode()) ? MinVersionCheckMode.ERROR : MinVersionCheckMode.WARNING;
        // "email" or "EMAIL" gives EMAIL; null or any other text gives PHONE.
        AuthType authType = "EMAIL".equalsIgnoreCase(from.getAuthType()) ? AuthType.EMAIL : AuthType.PHONE;
        // Positional arguments that must follow EnvironmentInfoModel's constructor order. The
        // update-source list is replaced by an empty list when absent, so it is never null.
        return new EnvironmentInfoModel(
                from.getDisallowRootAccess(),
                from.getAllowCheckCoreSignature(),
                orEmpty(from.getBankCompanySupportEmail()),
                orEmpty(from.getBankCompanySupportPhone()),
                from.getTermOfOfficeWarningTime(),
                from.getMobileBankingDemoAllowed(),
                orEmpty(from.getOnlineLanletiaApplicationAndroidLink()),
                orEmpty(from.getMobileBankingConfirmationMode()),
                from.getSecurityTokensSmsRequestInterval(),
                from.getConfirmationOnExit(),
                from.getHasZeroClientLicense(),
                orEmpty(from.getBankSiteUrl()),
                orEmpty(from.getManualUrl()),
                orEmpty(from.getMinVersionAndroid()),
                checkMode,
                orEmpty(from.getMinVersionErrorText()),
                orEmpty(from.getCurrentVersionAndroid()),
                orEmpty(from.getCurrentVersionApkUrl()),
                from.getUpdSource() == null ? CollectionsKt.emptyList() : from.getUpdSource(),
                authType);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
