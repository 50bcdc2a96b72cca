package api.response;

/**
 * Certificate issue settings of an employee category: what the employee must supply and
 * how the certificate may be issued, with instructions in Russian and English.
 */
public final class CertIssueSettings {
    private String employeeCategory;
    private boolean scansRequired;
    private String scansInstructionRu;
    private String scansInstructionEn;
    private boolean allowRemoteIssue;
    private String visitBankInstructionRu;
    private String visitBankInstructionEn;

    public final String getEmployeeCategory() {
        return this.employeeCategory;
    }

    public final boolean getScansRequired() {
        return this.scansRequired;
    }

    public final String getScansInstructionRu() {
        return this.scansInstructionRu;
    }

    public final String getScansInstructionEn() {
        return this.scansInstructionEn;
    }

    public final boolean getAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }
}
