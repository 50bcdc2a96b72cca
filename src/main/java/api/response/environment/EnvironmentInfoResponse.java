/*
 * Holds the environment settings that are read before login as flat fields with getters only:
 * booleans for security, demo and exit switches, strings for support contacts, links, versions and
 * modes, two numbers for timings, and a list of update sources. Nothing is parsed, checked or
 * compared here. Version strings and mode strings reach callers raw, and any field never set reads
 * as false, zero or null.
 */
package api.response.environment;

import java.util.List;

/**
 * Settings of the bank's environment that the app needs before login: support contacts,
 * security switches, the minimum and current app versions and how to log in.
 */
public final class EnvironmentInfoResponse {
    private boolean disallowRootAccess;
    private boolean allowCheckCoreSignature;
    private String bankCompanySupportEmail;
    private String bankCompanySupportPhone;
    /**
     * An int, while the SMS request interval below is a long, so the two are read through getters
     * of different widths.
     */
    private int termOfOfficeWarningTime;
    private boolean mobileBankingDemoAllowed;
    private String onlineLanletiaApplicationAndroidLink;
    private String mobileBankingConfirmationMode;
    private long securityTokensSmsRequestInterval;
    private boolean confirmationOnExit;
    private boolean hasZeroClientLicense;
    private String bankSiteUrl;
    private String manualUrl;
    /**
     * The minimum version, its check mode and its error text are three independent strings; no
     * version comparison or mode lookup happens in this class, so callers must parse and compare
     * them.
     */
    private String minVersionAndroid;
    private String minVersionCheckMode;
    private String minVersionErrorText;
    private String currentVersionAndroid;
    private String currentVersionApkUrl;
    /**
     * Returned as the stored list, not a copy, so edits by a caller show in later reads; null if
     * never set.
     */
    private List<String> updSource;
    /**
     * The login method as a raw string; the class does not restrict it to known values.
     */
    private String authType;

    public final boolean getDisallowRootAccess() {
        return this.disallowRootAccess;
    }

    public final boolean getAllowCheckCoreSignature() {
        return this.allowCheckCoreSignature;
    }

    public final String getBankCompanySupportEmail() {
        return this.bankCompanySupportEmail;
    }

    public final String getBankCompanySupportPhone() {
        return this.bankCompanySupportPhone;
    }

    public final int getTermOfOfficeWarningTime() {
        return this.termOfOfficeWarningTime;
    }

    public final boolean getMobileBankingDemoAllowed() {
        return this.mobileBankingDemoAllowed;
    }

    public final String getOnlineLanletiaApplicationAndroidLink() {
        return this.onlineLanletiaApplicationAndroidLink;
    }

    public final String getMobileBankingConfirmationMode() {
        return this.mobileBankingConfirmationMode;
    }

    public final long getSecurityTokensSmsRequestInterval() {
        return this.securityTokensSmsRequestInterval;
    }

    public final boolean getConfirmationOnExit() {
        return this.confirmationOnExit;
    }

    public final boolean getHasZeroClientLicense() {
        return this.hasZeroClientLicense;
    }

    public final String getBankSiteUrl() {
        return this.bankSiteUrl;
    }

    public final String getManualUrl() {
        return this.manualUrl;
    }

    public final String getMinVersionAndroid() {
        return this.minVersionAndroid;
    }

    public final String getMinVersionCheckMode() {
        return this.minVersionCheckMode;
    }

    public final String getMinVersionErrorText() {
        return this.minVersionErrorText;
    }

    public final String getCurrentVersionAndroid() {
        return this.currentVersionAndroid;
    }

    public final String getCurrentVersionApkUrl() {
        return this.currentVersionApkUrl;
    }

    public final List<String> getUpdSource() {
        return this.updSource;
    }

    public final String getAuthType() {
        return this.authType;
    }
}
