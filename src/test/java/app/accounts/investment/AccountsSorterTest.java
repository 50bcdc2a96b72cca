/*
 * Sorts the same four accounts for two document types and compares the resulting account numbers.
 * This shows that the type order depends on the document type passed to the recipient selection,
 * while accounts of one type keep their input order.
 */
package app.accounts.investment;

import static org.junit.Assert.assertEquals;

import app.document.model.AccessLevel;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class AccountsSorterTest {
    private static BankAccountInfo account(String number, AccountType type) {
        // Only number and type vary; the number also fills another string slot. Every other field
        // is a fixed default shared by all accounts.
        return new BankAccountInfo("044525000", number, "RUB", number, type, BigDecimal.ZERO, "", "", "", false,
                AccountStatus.ACTIVE, "", "", "", "", false, null, "", "", false, AccessLevel.WITH_ACCESS, 1L);
    }

    private static List<String> sorted(String docType, List<BankAccountInfo> accounts) {
        // Only the document type is set on the selection; its other three arguments are null.
        AccountsSorter sorter = new AccountsSorter(new AccountListProvider.AccountSelection.TransferSelection.RecipientSelection(docType, null, null, null));
        List<String> numbers = new ArrayList<>();
        for (BankAccountInfo account : sorter.sort(accounts)) {
            numbers.add(account.getAccountNumber());
        }
        return numbers;
    }

    @Test
    public void investmentDocumentsPutCurrentAccountsFirst() {
        List<BankAccountInfo> accounts = Arrays.asList(account("card", AccountType.CARD), account("current", AccountType.CURRENT),
                account("settlement", AccountType.SETTLEMENT), account("settlement2", AccountType.SETTLEMENT));
        // Accounts of one type keep their order; the type order depends on the document.
        assertEquals(Arrays.asList("settlement", "settlement2", "current", "card"), sorted("payment", accounts));
        // For investment_withdrawal CURRENT moves ahead of SETTLEMENT, whereas for payment
        // SETTLEMENT comes first. CARD stays last in both cases.
        assertEquals(Arrays.asList("current", "settlement", "settlement2", "card"), sorted("investment_withdrawal", accounts));
    }
}
