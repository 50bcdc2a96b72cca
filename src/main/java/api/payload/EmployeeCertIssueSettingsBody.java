/*
 * Carries the issuer id, the identity-card fields and the key algorithm that
 * EmployeeCertIssueSettingsRequest builds from its constructor arguments. Each value is set once
 * and exposed through a getter, with no other logic.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of /api/certIssueSettings/employee: the issuer, the identity card of the employee and the
 * key algorithm. Missing values are sent as empty strings.
 */
public final class EmployeeCertIssueSettingsBody {
    /**
     * A primitive long, so it cannot be null; zero is stored like any other id.
     */
    private final long issuerVskId;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    /**
     * The issue date is kept as text; no date format is checked here.
     */
    private final String idCardIssueDate;
    private final String idCardIssuer;
    private final String idCardCodeSubdivision;
    /**
     * Text form of the algorithm; through the Long overload of EmployeeCertIssueSettingsRequest,
     * an id of 3 arrives here as "3" and a null id as an empty string.
     */
    private final String algorithm;

    /**
     * All eight string arguments are null-checked, so a caller without a value must pass a string
     * such as an empty one. The Long overload of EmployeeCertIssueSettingsRequest turns a null
     * algorithm id into an empty string to meet this rule.
     */
    public EmployeeCertIssueSettingsBody(long issuerVskId, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, String idCardIssueDate, String idCardIssuer, String idCardCodeSubdivision, String algorithm) {
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSerial, "idCardSerial");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(idCardIssueDate, "idCardIssueDate");
        Intrinsics.checkNotNullParameter(idCardIssuer, "idCardIssuer");
        Intrinsics.checkNotNullParameter(idCardCodeSubdivision, "idCardCodeSubdivision");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.issuerVskId = issuerVskId;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.idCardIssueDate = idCardIssueDate;
        this.idCardIssuer = idCardIssuer;
        this.idCardCodeSubdivision = idCardCodeSubdivision;
        this.algorithm = algorithm;
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }

    public final String getIdCardCodeSubdivision() {
        return this.idCardCodeSubdivision;
    }

    public final String getIdCardIssueDate() {
        return this.idCardIssueDate;
    }

    public final String getIdCardIssuer() {
        return this.idCardIssuer;
    }

    public final String getIdCardNumber() {
        return this.idCardNumber;
    }

    public final String getIdCardOther() {
        return this.idCardOther;
    }

    public final String getIdCardSerial() {
        return this.idCardSerial;
    }

    public final String getIdCardType() {
        return this.idCardType;
    }

    public final long getIssuerVskId() {
        return this.issuerVskId;
    }
}
