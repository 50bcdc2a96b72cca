/*
 * Carries a settings-change notice for an order row: the text, the employee category, the
 * remote-issue and scans flags, and paired Russian and English instructions. Instances are
 * immutable and compared by value over all eight fields, so one row's warning can be matched
 * against another's. The visit-bank pair may be null; every other reference is required.
 */
package orders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells that the issue settings changed since the order was made. It carries the text to show and
 * the current settings, so the row can show what applies now. The visit-bank instructions are null
 * when only the scans instruction changed.
 */
public final /* data */ class WarningItem {
    private final String text;
    private final String employeeCategory;
    private final boolean allowRemoteIssue;
    private final String visitBankInstructionRu;
    private final String visitBankInstructionEn;
    private final boolean scansRequired;
    private final String scansInstructionRu;
    private final String scansInstructionEn;

    public WarningItem(String text, String employeeCategory, boolean allowRemoteIssue, String visitBankInstructionRu, String visitBankInstructionEn, boolean scansRequired, String scansInstructionRu, String scansInstructionEn) {
        // Only text, employeeCategory and the two scans instructions are checked, so these four
        // are never null once the object is built; the visit-bank pair stays nullable.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(employeeCategory, "employeeCategory");
        Intrinsics.checkNotNullParameter(scansInstructionRu, "scansInstructionRu");
        Intrinsics.checkNotNullParameter(scansInstructionEn, "scansInstructionEn");
        this.text = text;
        this.employeeCategory = employeeCategory;
        this.allowRemoteIssue = allowRemoteIssue;
        this.visitBankInstructionRu = visitBankInstructionRu;
        this.visitBankInstructionEn = visitBankInstructionEn;
        this.scansRequired = scansRequired;
        this.scansInstructionRu = scansInstructionRu;
        this.scansInstructionEn = scansInstructionEn;
    }

    // Default-argument form: mask bit 8 nulls the Russian and bit 16 the English visit-bank instruction.
    public WarningItem(String text, String employeeCategory, boolean allowRemoteIssue, String visitBankInstructionRu, String visitBankInstructionEn, boolean scansRequired, String scansInstructionRu, String scansInstructionEn, int mask, DefaultConstructorMarker marker) {
        // The mask bits follow the parameters' positions counted from 0, so 8 is the fourth and 16
        // the fifth. Example: mask 24 nulls both visit-bank instructions, and the scans
        // instructions stay as passed.
        this(text, employeeCategory, allowRemoteIssue, (mask & 8) != 0 ? null : visitBankInstructionRu, (mask & 16) != 0 ? null : visitBankInstructionEn, scansRequired, scansInstructionRu, scansInstructionEn);
    }

    public final String getText() {
        return this.text;
    }

    public final String getEmployeeCategory() {
        return this.employeeCategory;
    }

    public final boolean isAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }

    public final boolean isScansRequired() {
        return this.scansRequired;
    }

    public final String getScansInstructionRu() {
        return this.scansInstructionRu;
    }

    public final String getScansInstructionEn() {
        return this.scansInstructionEn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningItem)) {
            return false;
        }
        WarningItem that = (WarningItem) other;
        // areEqual lets the nullable visit-bank fields compare equal when both are null; the two
        // booleans are compared directly.
        return Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.employeeCategory, that.employeeCategory) && this.allowRemoteIssue == that.allowRemoteIssue && Intrinsics.areEqual(this.visitBankInstructionRu, that.visitBankInstructionRu) && Intrinsics.areEqual(this.visitBankInstructionEn, that.visitBankInstructionEn) && this.scansRequired == that.scansRequired && Intrinsics.areEqual(this.scansInstructionRu, that.scansInstructionRu) && Intrinsics.areEqual(this.scansInstructionEn, that.scansInstructionEn);
    }

    public int hashCode() {
        int hash = this.text.hashCode();
        hash = (hash * 31) + this.employeeCategory.hashCode();
        hash = (hash * 31) + Boolean.hashCode(this.allowRemoteIssue);
        // An absent visit-bank instruction adds 0, so hashCode never dereferences null and stays
        // consistent with equals.
        hash = (hash * 31) + (this.visitBankInstructionRu == null ? 0 : this.visitBankInstructionRu.hashCode());
        hash = (hash * 31) + (this.visitBankInstructionEn == null ? 0 : this.visitBankInstructionEn.hashCode());
        hash = (hash * 31) + Boolean.hashCode(this.scansRequired);
        // This is called without a null guard because the constructor check keeps the scans
        // instructions non-null.
        hash = (hash * 31) + this.scansInstructionRu.hashCode();
        return (hash * 31) + this.scansInstructionEn.hashCode();
    }

    public String toString() {
        // An absent visit-bank instruction prints as null, since string concatenation renders a
        // null reference that way.
        return "WarningItem(text=" + this.text + ", employeeCategory=" + this.employeeCategory + ", allowRemoteIssue=" + this.allowRemoteIssue + ", visitBankInstructionRu=" + this.visitBankInstructionRu + ", visitBankInstructionEn=" + this.visitBankInstructionEn + ", scansRequired=" + this.scansRequired + ", scansInstructionRu=" + this.scansInstructionRu + ", scansInstructionEn=" + this.scansInstructionEn + ")";
    }
}
