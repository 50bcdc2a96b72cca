/*
 * Holds one settings record tied to an employeeCategory: two independent flags, scansRequired and
 * allowRemoteIssue, plus paired ...Ru and ...En instruction strings for scans and for a bank
 * visit. All five strings are required at construction. equals, hashCode and toString cover all
 * seven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeCertIssueSettings {
    private final boolean allowRemoteIssue;
    private final String employeeCategory;
    private final String scansInstructionEn;
    private final String scansInstructionRu;
    /**
     * Nothing here ties either flag to the instruction strings; all of them are stored as given.
     */
    private final boolean scansRequired;
    private final String visitBankInstructionEn;
    private final String visitBankInstructionRu;

    /**
     * The first null string argument throws, naming that parameter. The two booleans have no
     * default.
     */
    public EmployeeCertIssueSettings(String employeeCategory, boolean scansRequired, String scansInstructionRu, String scansInstructionEn, boolean allowRemoteIssue, String visitBankInstructionRu, String visitBankInstructionEn) {
        Intrinsics.checkNotNullParameter(employeeCategory, "employeeCategory");
        Intrinsics.checkNotNullParameter(scansInstructionRu, "scansInstructionRu");
        Intrinsics.checkNotNullParameter(scansInstructionEn, "scansInstructionEn");
        Intrinsics.checkNotNullParameter(visitBankInstructionRu, "visitBankInstructionRu");
        Intrinsics.checkNotNullParameter(visitBankInstructionEn, "visitBankInstructionEn");
        this.employeeCategory = employeeCategory;
        this.scansRequired = scansRequired;
        this.scansInstructionRu = scansInstructionRu;
        this.scansInstructionEn = scansInstructionEn;
        this.allowRemoteIssue = allowRemoteIssue;
        this.visitBankInstructionRu = visitBankInstructionRu;
        this.visitBankInstructionEn = visitBankInstructionEn;
    }

    public final boolean isAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getEmployeeCategory() {
        return this.employeeCategory;
    }

    public final String getScansInstructionEn() {
        return this.scansInstructionEn;
    }

    public final String getScansInstructionRu() {
        return this.scansInstructionRu;
    }

    public final boolean isScansRequired() {
        return this.scansRequired;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeCertIssueSettings)) {
            return false;
        }
        EmployeeCertIssueSettings employeeCertIssueSettings = (EmployeeCertIssueSettings) obj;
        // All seven fields must match. Booleans are compared with == and strings with areEqual.
        return Intrinsics.areEqual(this.employeeCategory, employeeCertIssueSettings.employeeCategory) && this.scansRequired == employeeCertIssueSettings.scansRequired && Intrinsics.areEqual(this.scansInstructionRu, employeeCertIssueSettings.scansInstructionRu) && Intrinsics.areEqual(this.scansInstructionEn, employeeCertIssueSettings.scansInstructionEn) && this.allowRemoteIssue == employeeCertIssueSettings.allowRemoteIssue && Intrinsics.areEqual(this.visitBankInstructionRu, employeeCertIssueSettings.visitBankInstructionRu) && Intrinsics.areEqual(this.visitBankInstructionEn, employeeCertIssueSettings.visitBankInstructionEn);
    }

    @Override
    public int hashCode() {
        // Needs no null checks because every string field was checked at construction. The seven
        // fields are folded left to right with multiplier 31, and the booleans go through
        // Boolean.hashCode (1231 for true, 1237 for false).
        return (((((this.employeeCategory.hashCode() * 31 + Boolean.hashCode(this.scansRequired)) * 31 + this.scansInstructionRu.hashCode()) * 31 + this.scansInstructionEn.hashCode()) * 31
                + Boolean.hashCode(this.allowRemoteIssue)) * 31 + this.visitBankInstructionRu.hashCode()) * 31 + this.visitBankInstructionEn.hashCode();
    }

    @Override
    public String toString() {
        String employeeCategory = this.employeeCategory;
        boolean scansRequired = this.scansRequired;
        String scansInstructionRu = this.scansInstructionRu;
        String scansInstructionEn = this.scansInstructionEn;
        boolean allowRemoteIssue = this.allowRemoteIssue;
        String visitBankInstructionRu = this.visitBankInstructionRu;
        String visitBankInstructionEn = this.visitBankInstructionEn;
        StringBuilder sb = new StringBuilder();
        // The printed label is EmployeeCertIssueSettingsModel rather than the class name, so a log
        // search for the class name will not find this output.
        sb.append("EmployeeCertIssueSettingsModel(employeeCategory=");
        sb.append(employeeCategory);
        sb.append(", scansRequired=");
        sb.append(scansRequired);
        sb.append(", scansInstructionRu=");
        sb.append(scansInstructionRu);
        sb.append(", scansInstructionEn=");
        sb.append(scansInstructionEn);
        sb.append(", allowRemoteIssue=");
        sb.append(allowRemoteIssue);
        sb.append(", visitBankInstructionRu=");
        sb.append(visitBankInstructionRu);
        sb.append(", visitBankInstructionEn=");
        sb.append(visitBankInstructionEn);
        sb.append(")");
        return sb.toString();
    }
}
