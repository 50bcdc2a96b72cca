/*
 * Holds the four bank details of a new contractor account as an immutable body; it holds no
 * contractor id and implements no interface.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of contractors/{contractorId}/accounts: the bank details of the new account.
 */
public final class ContractorAccountCreateRequest {
    private final String bic;
    private final String account;
    private final String bankAccount;
    private final String bankName;

    /**
     * Parameter order is bic, account, bankAccount, bankName; all are Strings, so swapped
     * arguments compile without error.
     */
    public ContractorAccountCreateRequest(String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        // Any null throws before fields are set; empty strings are accepted.
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.bic = bic;
        this.account = account;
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
}
