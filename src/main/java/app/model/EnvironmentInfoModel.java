/*
 * Immutable bundle of twenty environment settings: support contacts, links, version and update
 * data, an auth type and several feature flags. The class only stores and returns values. Nothing
 * here interprets a URL, compares versions or applies a flag. equals, hashCode and toString all
 * walk the fields in constructor order rather than field declaration order.
 */
package app.model;

import app.model.enums.AuthType;
import app.update.state.MinVersionCheckMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reference field is non-null after construction, so hashCode calls each field's hashCode
 * without a null guard.
 */
public final class EnvironmentInfoModel {
    private final String bankCompanySupportEmail;
    private final String bankCompanySupportPhone;
    /**
     * An int with no unit or range enforced here.
     */
    private final int termOfOfficeWarningTime;
    private final boolean mobileBankingDemoAllowed;
    private final String onlineLanletiaApplicationAndroidLink;
    private final String mobileBankingConfirmationMode;
    /**
     * A long with no unit or range enforced here. It is hashed with Long.hashCode, which folds the
     * upper and lower 32 bits together.
     */
    private final long securityTokensSmsRequestInterval;
    private final String bankSiteUrl;
    private final String manualUrl;
    private final MinVersionCheckMode minVersionCheckMode;
    private final String minVersionErrorText;
    private final boolean confirmationOnExit;

    /**
     * This field and allowCheckCoreSignature are the first two constructor parameters, although
     * they are declared later among the fields.
     */
    private final boolean disallowRootAccess;

    private final boolean allowCheckCoreSignature;

    private final boolean hasZeroClientLicense;

    private final String minVersionAndroid;

    private final String currentVersionAndroid;

    private final String currentVersionApkUrl;

    /**
     * Stored by reference and compared with List.equals, so element order matters. For example,
     * ["a","b"] is not equal to ["b","a"].
     */
    private final List<String> updSource;

    private final AuthType authType;

    /**
     * Twenty positional parameters. Many are Strings or booleans side by side (support email and
     * phone, bankSiteUrl and manualUrl, confirmationOnExit and hasZeroClientLicense), so a swapped
     * pair still compiles and silently stores the wrong value.
     */
    public EnvironmentInfoModel(boolean disallowRootAccess, boolean allowCheckCoreSignature,
                                String bankCompanySupportEmail, String bankCompanySupportPhone,
                                int termOfOfficeWarningTime, boolean mobileBankingDemoAllowed,
                                String onlineLanletiaApplicationAndroidLink, String mobileBankingConfirmationMode,
                                long securityTokensSmsRequestInterval, boolean confirmationOnExit, boolean hasZeroClientLicense,
                                String bankSiteUrl, String manualUrl, String minVersionAndroid, MinVersionCheckMode minVersionCheckMode,
                                String minVersionErrorText, String currentVersionAndroid, String currentVersionApkUrl, List<String> updSource,
                                AuthType authType) {
        // All thirteen reference parameters are checked before any assignment. A null value fails
        // here and names the parameter, so no half-built instance exists.
        Intrinsics.checkNotNullParameter(bankCompanySupportEmail, "bankCompanySupportEmail");
        Intrinsics.checkNotNullParameter(bankCompanySupportPhone, "bankCompanySupportPhone");
        Intrinsics.checkNotNullParameter(onlineLanletiaApplicationAndroidLink, "onlineLanletiaApplicationAndroidLink");
        Intrinsics.checkNotNullParameter(mobileBankingConfirmationMode, "mobileBankingConfirmationMode");
        Intrinsics.checkNotNullParameter(bankSiteUrl, "bankSiteUrl");
        Intrinsics.checkNotNullParameter(manualUrl, "manualUrl");
        Intrinsics.checkNotNullParameter(minVersionAndroid, "minVersionAndroid");
        Intrinsics.checkNotNullParameter(minVersionCheckMode, "minVersionCheckMode");
        Intrinsics.checkNotNullParameter(minVersionErrorText, "minVersionErrorText");
        Intrinsics.checkNotNullParameter(currentVersionAndroid, "currentVersionAndroid");
        Intrinsics.checkNotNullParameter(currentVersionApkUrl, "currentVersionApkUrl");
        Intrinsics.checkNotNullParameter(updSource, "updSource");
        Intrinsics.checkNotNullParameter(authType, "authType");
        this.disallowRootAccess = disallowRootAccess;
        this.allowCheckCoreSignature = allowCheckCoreSignature;
        this.bankCompanySupportEmail = bankCompanySupportEmail;
        this.bankCompanySupportPhone = bankCompanySupportPhone;
        this.termOfOfficeWarningTime = termOfOfficeWarningTime;
        this.mobileBankingDemoAllowed = mobileBankingDemoAllowed;
        this.onlineLanletiaApplicationAndroidLink = onlineLanletiaApplicationAndroidLink;
        this.mobileBankingConfirmationMode = mobileBankingConfirmationMode;
        this.securityTokensSmsRequestInterval = securityTokensSmsRequestInterval;
        this.confirmationOnExit = confirmationOnExit;
        this.hasZeroClientLicense = hasZeroClientLicense;
        this.bankSiteUrl = bankSiteUrl;
        this.manualUrl = manualUrl;
        this.minVersionAndroid = minVersionAndroid;
        this.minVersionCheckMode = minVersionCheckMode;
        this.minVersionErrorText = minVersionErrorText;
        this.currentVersionAndroid = currentVersionAndroid;
        this.currentVersionApkUrl = currentVersionApkUrl;
        this.updSource = updSource;
        this.authType = authType;
    }

    public final boolean isAllowCheckCoreSignature() {
        return this.allowCheckCoreSignature;
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getBankCompanySupportEmail() {
        return this.bankCompanySupportEmail;
    }

    public final String getBankCompanySupportPhone() {
        return this.bankCompanySupportPhone;
    }

    public final String getBankSiteUrl() {
        return this.bankSiteUrl;
    }

    /**
     * Walks the fields in constructor order and returns false at the first difference. Strings and
     * the list use Intrinsics.areEqual, and enums use identity.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnvironmentInfoModel)) return false;
        EnvironmentInfoModel that = (EnvironmentInfoModel) other;
        if (this.disallowRootAccess != that.disallowRootAccess) return false;
        if (this.allowCheckCoreSignature != that.allowCheckCoreSignature) return false;
        if (!Intrinsics.areEqual(this.bankCompanySupportEmail, that.bankCompanySupportEmail)) return false;
        if (!Intrinsics.areEqual(this.bankCompanySupportPhone, that.bankCompanySupportPhone)) return false;
        if (this.termOfOfficeWarningTime != that.termOfOfficeWarningTime) return false;
        if (this.mobileBankingDemoAllowed != that.mobileBankingDemoAllowed) return false;
        // Spread over two lines only for length; it behaves like the other single-line checks.
        if (!Intrinsics.areEqual(this.onlineLanletiaApplicationAndroidLink, that.onlineLanletiaApplicationAndroidLink))
            return false;
        if (!Intrinsics.areEqual(this.mobileBankingConfirmationMode, that.mobileBankingConfirmationMode))
            return false;
        if (this.securityTokensSmsRequestInterval != that.securityTokensSmsRequestInterval) return false;
        if (this.confirmationOnExit != that.confirmationOnExit) return false;
        if (this.hasZeroClientLicense != that.hasZeroClientLicense) return false;
        if (!Intrinsics.areEqual(this.bankSiteUrl, that.bankSiteUrl)) return false;
        if (!Intrinsics.areEqual(this.manualUrl, that.manualUrl)) return false;
        if (!Intrinsics.areEqual(this.minVersionAndroid, that.minVersionAndroid)) return false;
        if (this.minVersionCheckMode != that.minVersionCheckMode) return false;
        if (!Intrinsics.areEqual(this.minVersionErrorText, that.minVersionErrorText)) return false;
        if (!Intrinsics.areEqual(this.currentVersionAndroid, that.currentVersionAndroid)) return false;
        if (!Intrinsics.areEqual(this.currentVersionApkUrl, that.currentVersionApkUrl)) return false;
        // List equality requires the same size and equal elements at each index.
        if (!Intrinsics.areEqual(this.updSource, that.updSource)) return false;
        if (this.authType != that.authType) return false;
        return true;
    }

    public final boolean isConfirmationOnExit() {
        return this.confirmationOnExit;
    }

    public final String getCurrentVersionAndroid() {
        return this.currentVersionAndroid;
    }

    public final String getCurrentVersionApkUrl() {
        return this.currentVersionApkUrl;
    }

    public final boolean isDisallowRootAccess() {
        return this.disallowRootAccess;
    }

    public final boolean hasZeroClientLicense() {
        return this.hasZeroClientLicense;
    }

    public final String getManualUrl() {
        return this.manualUrl;
    }

    public final String getMinVersionAndroid() {
        return this.minVersionAndroid;
    }

    public final MinVersionCheckMode getMinVersionCheckMode() {
        return this.minVersionCheckMode;
    }

    public final String getMinVersionErrorText() {
        return this.minVersionErrorText;
    }

    /**
     * Base-31 fold in constructor order. For example, disallowRootAccess true and
     * allowCheckCoreSignature false give 1231*31 + 1237 = 39398 before the email term is added.
     * The two enum terms make the value vary between JVM runs.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.disallowRootAccess);
        hash = (hash * 31) + Boolean.hashCode(this.allowCheckCoreSignature);
        hash = (hash * 31) + this.bankCompanySupportEmail.hashCode();
        hash = (hash * 31) + this.bankCompanySupportPhone.hashCode();
        hash = (hash * 31) + Integer.hashCode(this.termOfOfficeWarningTime);
        hash = (hash * 31) + Boolean.hashCode(this.mobileBankingDemoAllowed);
        hash = (hash * 31) + this.onlineLanletiaApplicationAndroidLink.hashCode();
        hash = (hash * 31) + this.mobileBankingConfirmationMode.hashCode();
        hash = (hash * 31) + Long.hashCode(this.securityTokensSmsRequestInterval);
        hash = (hash * 31) + Boolean.hashCode(this.confirmationOnExit);
        hash = (hash * 31) + Boolean.hashCode(this.hasZeroClientLicense);
        hash = (hash * 31) + this.bankSiteUrl.hashCode();
        hash = (hash * 31) + this.manualUrl.hashCode();
        hash = (hash * 31) + this.minVersionAndroid.hashCode();
        hash = (hash * 31) + this.minVersionCheckMode.hashCode();
        hash = (hash * 31) + this.minVersionErrorText.hashCode();
        hash = (hash * 31) + this.currentVersionAndroid.hashCode();
        hash = (hash * 31) + this.currentVersionApkUrl.hashCode();
        // Uses List.hashCode, which depends on element order, matching the order-sensitive
        // equality above.
        hash = (hash * 31) + this.updSource.hashCode();
        return (hash * 31) + this.authType.hashCode();
    }

    public final String getMobileBankingConfirmationMode() {
        return this.mobileBankingConfirmationMode;
    }

    public final boolean isMobileBankingDemoAllowed() {
        return this.mobileBankingDemoAllowed;
    }

    public final String getOnlineLanletiaApplicationAndroidLink() {
        return this.onlineLanletiaApplicationAndroidLink;
    }

    public final long getSecurityTokensSmsRequestInterval() {
        return this.securityTokensSmsRequestInterval;
    }

    public final int getTermOfOfficeWarningTime() {
        return this.termOfOfficeWarningTime;
    }

    /**
     * Returns the stored list itself, so callers see any changes made through the list passed to
     * the constructor.
     */
    public final List<String> getUpdSource() {
        return this.updSource;
    }

    /**
     * Reads every field into a local first, then appends them in constructor order with a label
     * for each one.
     */
    public final String toString() {
        boolean disallowRootAccess = this.disallowRootAccess;
        boolean allowCheckCoreSignature = this.allowCheckCoreSignature;
        String bankCompanySupportEmail = this.bankCompanySupportEmail;
        String bankCompanySupportPhone = this.bankCompanySupportPhone;
        int termOfOfficeWarningTime = this.termOfOfficeWarningTime;
        boolean mobileBankingDemoAllowed = this.mobileBankingDemoAllowed;
        String onlineLanletiaApplicationAndroidLink = this.onlineLanletiaApplicationAndroidLink;
        String mobileBankingConfirmationMode = this.mobileBankingConfirmationMode;
        long securityTokensSmsRequestInterval = this.securityTokensSmsRequestInterval;
        boolean confirmationOnExit = this.confirmationOnExit;
        boolean hasZeroClientLicense = this.hasZeroClientLicense;
        String bankSiteUrl = this.bankSiteUrl;
        String manualUrl = this.manualUrl;
        String minVersionAndroid = this.minVersionAndroid;
        MinVersionCheckMode minVersionCheckMode = this.minVersionCheckMode;
        String minVersionErrorText = this.minVersionErrorText;
        String currentVersionAndroid = this.currentVersionAndroid;
        String currentVersionApkUrl = this.currentVersionApkUrl;
        List<String> updSource = this.updSource;
        AuthType authType = this.authType;
        StringBuilder sb = new StringBuilder("EnvironmentInfoModel(disallowRootAccess=");
        sb.append(disallowRootAccess);
        sb.append(", allowCheckCoreSignature=");
        sb.append(allowCheckCoreSignature);
        sb.append(", bankCompanySupportEmail=");
        sb.append(bankCompanySupportEmail);
        sb.append(", bankCompanySupportPhone=");
        sb.append(bankCompanySupportPhone);
        sb.append(", termOfOfficeWarningTime=");
        sb.append(termOfOfficeWarningTime);
        sb.append(", mobileBankingDemoAllowed=");
        sb.append(mobileBankingDemoAllowed);
        sb.append(", onlineLanletiaApplicationAndroidLink=");
        sb.append(onlineLanletiaApplicationAndroidLink);
        sb.append(", mobileBankingConfirmationMode=");
        sb.append(mobileBankingConfirmationMode);
        sb.append(", securityTokensSmsRequestInterval=");
        sb.append(securityTokensSmsRequestInterval);
        sb.append(", confirmationOnExit=");
        sb.append(confirmationOnExit);
        sb.append(", hasZeroClientLicense=");
        sb.append(hasZeroClientLicense);
        sb.append(", bankSiteUrl=");
        sb.append(bankSiteUrl);
        sb.append(", manualUrl=");
        sb.append(manualUrl);
        sb.append(", minVersionAndroid=");
        sb.append(minVersionAndroid);
        sb.append(", minVersionCheckMode=");
        sb.append(minVersionCheckMode);
        sb.append(", minVersionErrorText=");
        sb.append(minVersionErrorText);
        sb.append(", currentVersionAndroid=");
        sb.append(currentVersionAndroid);
        sb.append(", currentVersionApkUrl=");
        sb.append(currentVersionApkUrl);
        sb.append(", updSource=");
        sb.append(updSource);
        sb.append(", authType=");
        sb.append(authType);
        return sb.append(")").toString();
    }
}
