package api.payload;

/**
 * Saves the certificate issue settings of an employee.
 */
public final class EmployeeCertIssueSettingsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final EmployeeCertIssueSettingsBody body;

    public EmployeeCertIssueSettingsRequest(long issuerVskId, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, String idCardIssueDate, String idCardIssuer, String idCardCodeSubdivision, String algorithm) {
        this.body = new EmployeeCertIssueSettingsBody(issuerVskId, idCardType, idCardOther, idCardSerial, idCardNumber, idCardIssueDate, idCardIssuer, idCardCodeSubdivision, algorithm);
    }

    /**
     * The form the key's certificate screen (CertificateKeysLoader) calls: its last value is a
     * number, sent as its text in the algorithm field; a missing one is sent empty, which leaves
     * the bank's default algorithm.
     */
    public EmployeeCertIssueSettingsRequest(long issuerVskId, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, String idCardIssueDate, String idCardIssuer, String idCardCodeSubdivision, Long algorithmId) {
        this(issuerVskId, idCardType, idCardOther, idCardSerial, idCardNumber, idCardIssueDate, idCardIssuer, idCardCodeSubdivision, algorithmId == null ? "" : String.valueOf(algorithmId));
    }

    public final EmployeeCertIssueSettingsBody getBody() {
        return this.body;
    }
}
