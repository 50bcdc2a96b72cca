/*
 * Checks that CreditPaymentMapper turns a Gson-parsed CreditPayments response into a list of
 * WeldaVo schedule entries. A payment whose payDate does not parse is dropped, and a numeric field
 * that is absent or unparseable comes out as zero.
 */
package mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.response.CreditPayments;
import app.model.WeldaVo;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class CreditPaymentMapperTest {

    @Test
    public void mapsSchedule_skipsUndatedPayments_missingPartsCountAsZero() {
        // Three payments: a complete one, one whose payDate is not a date, and one whose paymentId
        // is a non-numeric string and which has no rateAmount or debtRest.
        CreditPayments response = new Gson().fromJson("{\"payments\":["
                + "{\"paymentId\":7001,\"payDate\":\"15.01.2026\",\"amount\":\"110.50\",\"debtAmount\":\"100.00\","
                + "\"rateAmount\":\"10.50\",\"commissionAmount\":\"0.00\",\"debtRest\":\"900.00\",\"paid\":true},"
                + "{\"paymentId\":7002,\"payDate\":\"not a date\",\"amount\":\"1\"},"
                + "{\"paymentId\":\"x\",\"payDate\":\"15.02.2026\",\"amount\":\"105.00\",\"debtAmount\":\"100.00\"}]}",
                CreditPayments.class);

        List<WeldaVo> schedule = CreditPaymentMapper.INSTANCE.map(response);

        // A size of 2 means only the entry with the bad date was skipped. The entry with the bad
        // id stays, with its id read as 0.
        assertEquals(2, schedule.size());
        assertEquals(7001L, schedule.get(0).getPaymentId());
        assertEquals(new BigDecimal("10.50"), schedule.get(0).getRateAmount());
        assertEquals(new BigDecimal("900.00"), schedule.get(0).getDebtRest());
        assertEquals(0L, schedule.get(1).getPaymentId());
        assertEquals(BigDecimal.ZERO, schedule.get(1).getRateAmount());
        assertEquals(BigDecimal.ZERO, schedule.get(1).getDebtRest());
        // An empty JSON object, which has no payments list at all, must map to an empty list
        // rather than fail.
        assertTrue(CreditPaymentMapper.INSTANCE.map(new Gson().fromJson("{}", CreditPayments.class)).isEmpty());
    }
}
