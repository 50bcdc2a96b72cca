/*
 * Checks which operation type AbstractAccountField gives an own-account transfer when one side is
 * an investment account. operationType builds a payment model with the given payer and recipient
 * numbers and a TO_MYSELF dependency set. It uses a field whose account-loading methods are
 * stubbed out, applies bank info listing one INVESTMENT and one SETTLEMENT account, and reads the
 * resulting operation type text. The numbers are set before applyBankInfo, and the text is read
 * after it.
 */
package app.payment.fields;

import static org.junit.Assert.assertEquals;

import app.account.select.Account;
import app.accounts.investment.AccountListProvider;
import app.attachment.AttachmentItemModel;
import app.deps.FeatureDependencies;
import app.document.model.AccessLevel;
import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.client.SystemProperties;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.payment.model.PaymentModel;
import app.wizard5.TellaRia;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import nj.TransferType;

import org.junit.Test;

public class AbstractAccountFieldTest {

    @Test
    public void moneyOutOfTheDepositIsAWithdrawalAndIntoItAReplenishment() {
        // The payer is the investment account and the recipient the settlement one, so money
        // leaves the deposit.
        assertEquals("investment_withdrawal", operationType("42106810000000000301", "40702810600000000101"));
        // With the numbers swapped, money goes into the deposit.
        assertEquals("investment_replenishment", operationType("40702810600000000101", "42106810000000000301"));
    }

    /** The operation type the own transfer gets for these payer and recipient accounts. */
    private static String operationType(String payer, String recipient) {
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "payment", false, false, null, null,
                new ArrayList<AttachmentItemModel>());
        model.getPayerViewModel().setAccountNumber(payer);
        model.getRecipientViewModel().setAccountNumber(recipient);
        // Every call on the wizard proxy returns null.
        TellaRia wizard = (TellaRia) Proxy.newProxyInstance(TellaRia.class.getClassLoader(), new Class[] {TellaRia.class},
                (proxy, method, args) -> null);
        FeatureDependencies dependencies = new FeatureDependencies() {
            public TellaRia getScreenNavigator() { return wizard; }
            public ClientInfo getFeatureLauncher() { return null; }
            public PaymentModel getWizardRouter() { return model; }
            public TransferType getAnalyticsTracker() { return TransferType.TO_MYSELF; }
        };
        // Both account-loading methods return null; the accounts reach the field only through
        // applyBankInfo.
        AbstractAccountField field = new AbstractAccountField(dependencies, new SystemProperties()) {
            public AccountListProvider.AccountSelection.TransferSelection getAccountsMode() { return null; }
            public Single<List<Account>> fetchAccounts(String accountMode) { return null; }
        };
        // The 421... number is typed INVESTMENT and the 407... number SETTLEMENT; these types
        // decide the result.
        List<BankAccountInfo> accounts = Arrays.asList(account("42106810000000000301", AccountType.INVESTMENT),
                account("40702810600000000101", AccountType.SETTLEMENT));
        field.applyBankInfo(new ClientInfo.BankInfo("044525000", "30101810400000000225", "", 1L, "Банк", "Банк", "Bank", "Банк",
                "7700000000", new ClientInfo.BankInfo.LanleNixInfo("", "", "", "", "", "", "", "", "", new ArrayList<>()), accounts,
                new ArrayList<>(), false));
        // The operation type's account text holds the value the test compares.
        return model.getOperationType().getAccountText();
    }

    private static BankAccountInfo account(String number, AccountType type) {
        // Every other argument is the same for both accounts, so only the number and the type
        // differ.
        return new BankAccountInfo("044525000", number, "RUB", number, type, BigDecimal.ZERO, "", "", "", false,
                AccountStatus.ACTIVE, "", "", "", "", false, null, "", "", false, AccessLevel.WITH_ACCESS, 1L);
    }
}
