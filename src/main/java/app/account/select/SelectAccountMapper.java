/*
 * Turns pairs of a bank account and the current default-account info into Account items for the
 * chooser. Every item from one mapper shares its selectEnabled flag and display mode, while the
 * selected flag is worked out for each account against the default.
 */
package app.account.select;

import app.mapper2.ListMapper;
import app.model.ClientInfo;
import app.model.DefaultAccountInfo;
import app.model.enums.AccountType;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class SelectAccountMapper extends ListMapper<Pair<? extends ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo>, Account> {
    private final boolean selectEnabled;
    private final String accountDisplayMode;

    public SelectAccountMapper(boolean selectEnabled, String accountDisplayMode) {
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.selectEnabled = selectEnabled;
        this.accountDisplayMode = accountDisplayMode;
    }

    @Override
    public Account map(Pair<? extends ClientInfo.BankInfo.BankAccountInfo, ? extends DefaultAccountInfo> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The pair is rebuilt only to split it into the account info and the default info.
        Pair pair = TuplesKt.to(from.getFirst(), from.getSecond());
        ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = (ClientInfo.BankInfo.BankAccountInfo) pair.component1();
        DefaultAccountInfo defaultAccountInfo = (DefaultAccountInfo) pair.component2();
        String iBankAccountId = bankAccountInfo.getIBankAccountId();
        String bic = bankAccountInfo.getBic();
        BigDecimal remainder = bankAccountInfo.getRemainder();
        String currency = bankAccountInfo.getCurrency();
        String clientComments = bankAccountInfo.getClientComments();
        String accountNumber = bankAccountInfo.getAccountNumber();
        String comments = bankAccountInfo.getComments();
        AccountType type = bankAccountInfo.getType();
        // the account counts as selected when it is the default one
        boolean isSelected = Intrinsics.areEqual(defaultAccountInfo.getAccountId(), bankAccountInfo.getIBankAccountId());
        // Selection is allowed only when the mapper enables it and the account is not INVESTMENT;
        // for example, an enabled mapper still gives false for an investment account.
        boolean isSelectEnabled = this.selectEnabled && bankAccountInfo.getType() != AccountType.INVESTMENT;
        // The default info is stored unchanged on every item, so the adapter can pass it back when
        // the star is tapped.
        return new Account(iBankAccountId, bic, remainder, currency, clientComments, accountNumber, comments, isSelected, type, defaultAccountInfo, isSelectEnabled, this.accountDisplayMode);
    }
}
