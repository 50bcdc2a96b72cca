/*
 * Carries five strings for a contractor name lookup; the three checked in the constructor fail
 * fast on null, and the getters return each value unchanged.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the contractor name for these bank details. bankAccount and bankName may be null.
 */
public final class ContractorLookupRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String name;
    private final String account;
    private final String bic;
    private final String bankAccount;
    private final String bankName;

    /**
     * Argument order is name, account, bic, bankAccount, bankName, which differs from the order of
     * the contractor account bodies (bic, account, bankAccount, bankName).
     */
    public ContractorLookupRequest(String name, String account, String bic, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        // Checks cover only the first three parameters.
        Intrinsics.checkNotNullParameter(bic, "bic");
        this.name = name;
        this.account = account;
        this.bic = bic;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getName() {
        return this.name;
    }
}
