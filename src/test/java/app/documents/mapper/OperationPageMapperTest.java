/*
 * Checks how a statement page parsed from JSON maps into an operations page. The summary's string
 * amounts become BigDecimal values. Each operation becomes an account operation with its side,
 * account, amount, event type, document type and status.
 */
package app.documents.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.response.StatementPage;

import app.document.model.OrderStatus;
import app.model.enums.PaymentRequest;

import com.google.gson.Gson;

import feeditems.AccountOperation;

import java.math.BigDecimal;

import model.OperationsPage;

import org.junit.Test;

public class OperationPageMapperTest {

    @Test
    public void creditAndDebitOperationsTakeTheirSideAndTheSummaryIsParsed() {
        // The summary has a valid amount, an empty credit and an unparsable closing balance. The
        // second operation has no date, an unknown document type and status, and no credit amount.
        String json = "{\"page\":0,\"summary\":{\"balance\":\"100.00\",\"debit\":\"25.50\",\"credit\":\"\",\"closingBalance\":\"x\",\"currency\":\"RUB\",\"flagValue\":\"true\"},"
                + "\"operations\":["
                + "{\"operationId\":\"1\",\"operationType\":\"CREDIT\",\"operationDate\":\"05.03.2026\",\"documentId\":\"d1\",\"documentType\":\"payment\","
                + "\"documentStatus\":\"EXECUTED\",\"debitAccount\":\"A\",\"creditAccount\":\"B\",\"debitAmount\":0,\"creditAmount\":10.5,\"currency\":\"RUB\"},"
                + "{\"operationId\":\"2\",\"operationType\":\"DEBIT\",\"documentType\":\"zzz\",\"documentStatus\":\"ODD\",\"debitAccount\":\"B\",\"creditAccount\":\"C\","
                + "\"debitAmount\":25.5}]}";
        OperationsPage page = OperationPageMapper.INSTANCE.map(new Gson().fromJson(json, StatementPage.class));

        assertEquals(new BigDecimal("100.00"), page.getInfo().getBalance());
        // Both the empty credit and the text x fall back to zero rather than failing the mapping.
        assertEquals(BigDecimal.ZERO, page.getInfo().getCredit());
        assertEquals(BigDecimal.ZERO, page.getInfo().getClosingBalance());
        assertEquals("true", page.getInfo().getFlagValue());

        AccountOperation credit = page.getOperations().get(0);
        assertTrue(credit.isIncoming());
        // For the incoming credit, the account is the credit account B and the amount is the
        // credit amount 10.5. For the outgoing debit below, they are the debit account B and 25.5.
        assertEquals("B", credit.getAccountId());
        assertEquals(new BigDecimal("10.5"), credit.getAmount());
        assertSame(PaymentRequest.Opers.INSTANCE, credit.getEventType());
        assertEquals("payment", credit.getDocType());
        assertSame(OrderStatus.Executed.INSTANCE, credit.getDocStatus());
        assertTrue(credit.isDownloadable());

        AccountOperation debit = page.getOperations().get(1);
        assertFalse(debit.isIncoming());
        assertEquals("B", debit.getAccountId());
        assertEquals(new BigDecimal("25.5"), debit.getAmount());
        assertSame(PaymentRequest.Opers.INSTANCE, debit.getEventType());
        assertNull(debit.getDocStatus());
        // An absent operation date maps to the epoch, time zero, and the unknown status maps to
        // null.
        assertEquals(0L, debit.getDate().getTime());
        assertFalse(debit.isDownloadable());
    }
}
