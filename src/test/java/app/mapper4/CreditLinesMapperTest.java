/*
 * Checks CreditLinesMapper: of three Gson-parsed credit lines, only the one with an id and a limit
 * that parses as a number is kept. Its limit, start date and bad deadline are then read back.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.response.PaymentCreditLines;
import app.model.CreditLine;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.util.List;
import org.junit.Test;

public class CreditLinesMapperTest {

    @Test
    public void keepsLinesWithIdAndReadableLimit() {
        // The first line is complete, with a space-padded limit and an unparseable tranche
        // deadline. The second has a null id and the third a limit of n/a.
        PaymentCreditLines response = new Gson().fromJson("{\"creditLines\":["
                + "{\"id\":\"7\",\"contractNumber\":\"KL-7\",\"contractBeginDate\":\"01.02.2025\",\"name\":\"Line\","
                + "\"availableLimit\":\" 1500.50 \",\"currency\":\"RUB\",\"trancheIssuingDeadline\":\"bad\",\"subtype\":\"REVOLVING\"},"
                + "{\"id\":null,\"availableLimit\":\"10.00\"},"
                + "{\"id\":\"9\",\"availableLimit\":\"n/a\"}]}", PaymentCreditLines.class);

        List<CreditLine> lines = CreditLinesMapper.INSTANCE.map(response);

        assertEquals(1, lines.size());
        CreditLine line = lines.get(0);
        assertEquals("7", line.getId());
        // " 1500.50 " is trimmed and parsed with scale 2, which matters because BigDecimal equals
        // compares scale.
        assertEquals(new BigDecimal("1500.50"), line.getAvailableLimit());
        assertEquals("01.02.2025", app.date.DateUtils.formatDate(line.getContractBeginDate(), "dd.MM.yyyy"));
        // "bad" is no date, so the deadline becomes null instead of dropping the line.
        assertNull(line.getTrancheIssuingDeadline());
        // An object without creditLines maps to an empty list.
        assertEquals(0, CreditLinesMapper.INSTANCE.map(new Gson().fromJson("{}", PaymentCreditLines.class)).size());
    }
}
