package app.model.enums;

/**
 * Reference books (thesauri) the server serves, by the name requests carry. Small books come back
 * in one page; the others are loaded page by page.
 */
public enum ThesaurusType {
    BANK_WITH_MAILBOXES("BANK_WITH_MAILBOXES", false),
    BRANCHES("BRANCHES", false),
    CHARGE_BASIS("CHARGE_BASIS", true),
    CHARGE_CREATOR("CHARGE_CREATOR", true),
    CODE_PURPOSE("CODE_PURPOSE", true),
    CORP_CARD_BLOCK_REASON("CORP_CARD_BLOCK_REASON", true),
    CORP_CARD_LIMITS_REF("CORP_CARD_LIMITS_REF", true),
    COUNTRY("COUNTRY", false),
    CREDIT_TERMS_CHANGES("CREDIT_TERMS_CHANGES", true),
    CRYPTO_TYPE("CRYPTO_TYPE", true),
    DEFAULT_ACCOUNTS("DEFAULT_ACCOUNTS", true),
    EMPLOYEE("EMPLOYEE", false),
    HCS_PROVIDER("HCS_PROVIDER", false),
    IDENTITY_TYPE("IDENTITY_TYPE", true),
    INCOME_SOURCE("INCOME_SOURCE", true),
    KBK("KBK", false),
    MAILBOXES("MAILBOXES", false),
    MCC_CODE_REF("MCC_CODE_REF", false),
    NON_RESIDENTIAL_ACCOUNT_MASK("NON_RESIDENTIAL_ACCOUNT_MASK", true),
    PURPOSE("PURPOSE", true),
    RCPT_CHARGE_ACCOUNTS("RCPT_CHARGE_ACCOUNTS", false),
    RUSSIAN_SWIFT("RUSSIAN_SWIFT", false),
    SBP_B2B_CONTRACTORS_REF("SBP_B2B_CONTRACTORS_REF", false),
    SBP_B2B_QR_CODE_REF("SBP_B2B_QR_CODE_REF", false),
    SBP_CUSTOMERS_REF("SBP_CUSTOMERS_REF", false),
    SBP_MEMBER_REF("SBP_MEMBER_REF", false),
    SBP_MERCHANT_REF("SBP_MERCHANT_REF", false),
    SBP_QR_CODE_REF("SBP_QR_CODE_REF", false),
    SWIFT("SWIFT", false),
    WEBLAYT_SALARY_PAY_METHOD_REF("WEBLAYT_SALARY_PAY_METHOD_REF", true),
    WEBLITE_NDFL_RATE_REF("WEBLITE_NDFL_RATE_REF", true),
    WEBLITE_RECENT_RECIPIENT("WEBLITE_RECENT_RECIPIENT", false);

    private final String thesaurusName;
    private final boolean singlePage;

    ThesaurusType(String thesaurusName, boolean singlePage) {
        this.thesaurusName = thesaurusName;
        this.singlePage = singlePage;
    }

    public final String getThesaurusName() {
        return this.thesaurusName;
    }

    /**
     * True when the whole book comes in the first page, so a pager stops after it.
     */
    public final boolean isSinglePage() {
        return this.singlePage;
    }
}
