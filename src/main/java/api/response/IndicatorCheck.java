/*
 * Holds the answer of a counterparty check: the INN, KPP and OGRN, full and short names, status,
 * four counters, the founders, two account values and an error code with its message. Every field
 * is private and reached only through its getter, and nothing in the class assigns or checks a
 * value.
 */
package api.response;

import java.util.List;

/**
 * Result of checking a counterparty in the indicator service.
 */
public final class IndicatorCheck {
    /**
     * The error pair sits in the same object as the data fields, and the class does not tie them
     * together, so a reader decides from the values themselves whether the check failed.
     */
    private String errorCode;
    private String errorMessage;
    private String inn;
    private String kpp;
    private String ogrn;
    private String name;
    private String shortName;
    private String status;
    /**
     * The four counts are strings, not numbers, so callers must parse them before any sum or
     * comparison.
     */
    private String activityCount;
    private String payAttentionCount;
    private String achievementCount;
    private String criticalCount;
    private List<String> founders;
    private String account;
    private String oldAccount;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getOgrn() {
        return this.ogrn;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getActivityCount() {
        return this.activityCount;
    }

    public final String getPayAttentionCount() {
        return this.payAttentionCount;
    }

    public final String getAchievementCount() {
        return this.achievementCount;
    }

    public final String getCriticalCount() {
        return this.criticalCount;
    }

    public final List<String> getFounders() {
        return this.founders;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getOldAccount() {
        return this.oldAccount;
    }
}
