/*
 * Checks OperationMapper's conversion of ObdeDexTransactionInfo into ObdeDexTransactionItem. Only
 * the EXPENSE type sets the expense mark. The date string in day.month.year form is parsed into a
 * Date read back in the default calendar. A null operation date stays null, and a date written in
 * another form makes map throw IllegalArgumentException.
 */
package app.operation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.ObdeDexTransactionInfo;
import app.model.enums.TransactionType;

import java.math.BigDecimal;
import java.util.Calendar;

import obdedex.transaction.ObdeDexTransactionItem;

import org.junit.Test;

public class OperationMapperTest {

    private static ObdeDexTransactionInfo info(TransactionType type, String date, String operDate) {
        // Only the type, the date and the operation date vary; every other argument is fixed.
        return new ObdeDexTransactionInfo("u1", "e1", type, date, BigDecimal.TEN, "RUB", "", BigDecimal.ZERO, "Shop", "5411", "", operDate, BigDecimal.TEN, "");
    }

    @Test
    public void onlyExpensesAreMarkedAndDatesAreReadAsDayMonthYear() {
        ObdeDexTransactionItem expense = OperationMapper.INSTANCE.map(info(TransactionType.EXPENSE, "05.03.2026", null));
        assertTrue(expense.isExpense());
        assertNull(expense.getOperDate());
        Calendar day = Calendar.getInstance();
        day.setTime(expense.getTransactionDate());
        assertEquals(2026, day.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        // "05.03.2026" reads as day 5 of MARCH, 2026, confirming the day comes before the month.
        assertEquals(5, day.get(Calendar.DAY_OF_MONTH));

        assertFalse(OperationMapper.INSTANCE.map(info(TransactionType.INCOME, "05.03.2026", "06.03.2026")).isExpense());
        assertFalse(OperationMapper.INSTANCE.map(info(TransactionType.UNKNOWN, "05.03.2026", null)).isExpense());
        // If map returns normally the test fails with AssertionError; the caught exception is the
        // expected result.
        try {
            OperationMapper.INSTANCE.map(info(TransactionType.INCOME, "2026-03-05", null));
            throw new AssertionError("an unparsable date must fail");
        } catch (IllegalArgumentException expected) {
        }
    }
}
