/*
 * Checks StatementMapper turning a StatementOperations, from Gson or the constructor, into an
 * Operation. The amount text comes from the debit or credit side that operationType names, and
 * isIncoming follows that type. Date, code and SBP reference are carried over.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.response.StatementOperations;

import app.model.Operation;

import com.google.gson.Gson;

import java.math.BigDecimal;

import org.junit.Test;

public class StatementMapperTest {

    /** The detail screen parses the amount: it is the operation's own side, not its document's type. */
    @Test
    public void anOperationTakesTheAmountOfItsSideAndItsDateAndCode() {
        Gson gson = new Gson();
        // The amount is a DEBIT one although documentType is payment, so the side comes from
        // operationType.
        Operation debit = StatementMapper.INSTANCE.map(gson.fromJson("{\"operationId\":\"7\",\"operationCode\":\"01\",\"operationType\":\"DEBIT\","
                + "\"operationDate\":\"10.12.2026\",\"documentType\":\"payment\",\"documentStatus\":\"EXECUTED\",\"debitAmount\":48500.00,"
                + "\"creditAmount\":0}", StatementOperations.class));
        // The text keeps the number as written: 48500.00 gives "48500.00", while 15000.5 below
        // gives "15000.5", with no padding to two decimals.
        assertEquals("48500.00", debit.getAmount());
        assertEquals("10.12.2026", debit.getDate());
        assertEquals("01", debit.getCode());
        assertFalse(debit.isIncoming());

        // This operation has no date or code fields, and only its amount and direction are
        // checked.
        Operation credit = StatementMapper.INSTANCE.map(gson.fromJson("{\"operationId\":\"8\",\"operationType\":\"CREDIT\","
                + "\"debitAmount\":0,\"creditAmount\":15000.5}", StatementOperations.class));
        assertEquals("15000.5", credit.getAmount());
        assertTrue(credit.isIncoming());
    }

    /** An SBP merchant operation (the document screens' operation by id) keeps its SBP reference through the mapper. */
    @Test
    public void anSbpOperationKeepsItsSbpReference() {
        // Built from positional constructor arguments, of which only the SBP reference, the tenth,
        // is checked.
        Operation sbp = StatementMapper.INSTANCE.map(new StatementOperations("A6345101010101000000", "10.12.2026 14:05:00", "CREDIT",
                "501", "Петров Иван", null, new BigDecimal("1250.00"), "Оплата заказа 12", "40702810000000004401",
                "SBP-REF-0001", "ООО Ромашка", "ACCEPTED"));
        assertEquals("SBP-REF-0001", sbp.getSbpRefId());
    }
}
