/*
 * Builds a ProductInvestmentItemModel for one EvraTorModel and its bank account. Permissions
 * granted by the model are passed on only while the account status is among the active statuses.
 * The remaining operation flags come unchanged from the constructor settings.
 */
package credit.accounts.mapping;

import app.date.DateUtils;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import app.model.enums.AccountStatus;

import app.util.StringExtKt;

import product.items.ProductInvestmentItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AccountSourceMapper {

    private final boolean canUseRepayment;
    private final boolean canUseTransfer;
    private final boolean canUseExchange;
    private final boolean canUseCardOperations;
    private final boolean checkSameAccount;

    public AccountSourceMapper(boolean canUseRepayment, boolean canUseTransfer, boolean canUseExchange, boolean canUseCardOperations, boolean checkSameAccount) {
        this.canUseRepayment = canUseRepayment;
        this.canUseTransfer = canUseTransfer;
        this.canUseExchange = canUseExchange;
        this.canUseCardOperations = canUseCardOperations;
        this.checkSameAccount = checkSameAccount;
    }

    public final ProductInvestmentItemModel toTransferSource(EvraTorModel from, ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(account, "account");
        // Throws NumberFormatException when the model id is not a decimal long.
        long id = Long.parseLong(from.getId());
        String accountNumber = from.getAccountId();
        String description = from.getName();
        // Uses StringExtKt.orDefault with the account's own number as the fallback.
        String accountName = StringExtKt.orDefault(from.getAccount(), account.getAccountNumber());
        BigDecimal freeBalance = account.getRemainder();
        String currency = account.getCurrency();
        // investmentAccount holds the account's client comments and clientComments holds the
        // model's. A null from the model is replaced, so clientComments is never null.
        String investmentAccount = account.getClientComments();
        String clientComments = from.getClientComments();
        if (clientComments == null) {
            clientComments = "";
        }
        // With partial withdrawal allowed but a status outside the active set, this gives false;
        // replenishment in the constructor call follows the same rule.
        boolean canUseCredit = from.isPartialWithdrawalAllowed() && AccountStatus.Companion.getActiveStatuses().contains(account.getStatus());
        boolean canUsePreterm = from.isPretermReturnAllowed() && AccountStatus.Companion.getActiveStatuses().contains(account.getStatus());


        // The same-account flag is true only when checkSameAccount is set and the model's account
        // id equals the account's bank account id. The closed flag reflects a CLOSED status.
        return new ProductInvestmentItemModel(description, investmentAccount, clientComments, id, accountNumber, accountName, freeBalance, currency, this.canUseCardOperations, from.isReplenishmentAllowed() && AccountStatus.Companion.getActiveStatuses().contains(account.getStatus()), canUsePreterm, canUseCredit, this.canUseRepayment, this.canUseTransfer, this.canUseExchange, this.checkSameAccount && Intrinsics.areEqual(from.getAccountId(), account.getIBankAccountId()), account.getStatus() == AccountStatus.CLOSED, DateUtils.formatDate$default(DateUtils.instance, from.getContractEndDate(), null, 2, null));
    }
}
