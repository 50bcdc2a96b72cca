/*
 * Checks that CustomerModelMapper.INSTANCE turns a transactions response, parsed from JSON by
 * Gson, into OperationDetails. Absent text fields come out as empty strings, and the sign is "0"
 * when a debit amount is present and "1" when it is not. A scenario code maps to its enum
 * constant.
 */
package sbp.operations.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api.response.SbpB2cTransactionsResponse;
import app.model.enums.TransactionScenario;
import com.google.gson.Gson;
import operationmodel.OperationDetails;
import org.junit.Test;

public class CustomerModelMapperTest {
    /**
     * Parsing real JSON means each response carries only the fields its string names, so every
     * other field is left as Gson leaves it.
     */
    private static SbpB2cTransactionsResponse response(String json) {
        return new Gson().fromJson(json, SbpB2cTransactionsResponse.class);
    }

    @Test
    public void missingTextsBecomeEmptyAndTheSignFollowsTheDebit() {
        OperationDetails debit = CustomerModelMapper.INSTANCE.map(response(
                "{\"id\":\"42\",\"amountDebit\":\"0\",\"transactionScenario\":\"C2BRfnd\"}"));
        assertEquals("42", debit.getId());
        assertEquals("", debit.getSbpOperId());
        assertEquals("", debit.getMerchantName());
        // Only emptiness of the debit counts, so a debit of "0" still signs it as a debit.
        assertEquals("0", debit.getSign());
        assertEquals(TransactionScenario.C2B_REFUND, debit.getScenario());

        OperationDetails credit = CustomerModelMapper.INSTANCE.map(response(
                "{\"id\":\"7\",\"amountCredit\":\"150.00\",\"transactionScenario\":\"unknown\"}"));
        assertEquals("1", credit.getSign());
        assertEquals("150.00", credit.getAmountCredit());
        // An unrecognised code such as "unknown" gives no scenario instead of failing the mapping.
        assertNull(credit.getScenario());
    }
}
