/*
 * Checks that CalviRiaProductItem.rebuild takes the display name from a reloaded BankAccountInfo,
 * replacing the account number the item showed before.
 */
package product.items;

import static org.junit.Assert.assertEquals;

import app.document.model.AccessLevel;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;

/** An account of the product list reloaded after a rename shows the name the bank now gives it. */
public class CalviRiaProductItemTest {

    @Test
    public void aReloadedAccountTakesItsNewName() {
        CalviRiaProductItem account = new CalviRiaProductItem("1", "40702810600000000101", null, null, BigDecimal.TEN, "RUB",
                false, AccountStatus.ACTIVE, BigDecimal.ZERO, null, AccountType.SETTLEMENT, false, false, Collections.emptyList(),
                null, false, BigDecimal.TEN, false, 8, null);
        // As constructed, the item's name is its account number.
        assertEquals("40702810600000000101", account.getName());
        BankAccountInfo reloaded = new BankAccountInfo("044525901", "40702810600000000101", "RUB", "1", AccountType.SETTLEMENT,
                BigDecimal.TEN, "", "", "", false, AccountStatus.ACTIVE, "", "", "Основной счёт", "", false, null, "10", "", false,
                AccessLevel.WITH_ACCESS, 1L);
        // The reloaded info has the same account number, but the rebuilt item takes the name it
        // supplies.
        assertEquals("Основной счёт", account.rebuild(reloaded).getName());
    }
}
