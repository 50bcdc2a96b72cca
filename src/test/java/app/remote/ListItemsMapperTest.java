/*
 * Checks that ListItemsMapper turns a CreditList parsed from server-shaped JSON into Credit items
 * with each value intact. The JSON gives amount as a string, rate as a number, term as null and
 * tranches as numbers, and the test expects each in the type its getter returns.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.response.Credit;
import api.response.CreditList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ListItemsMapperTest {
    @Test
    public void readsCreditsShapedAsTheBankSendsThem() {
        // The Gson of BaseApiFactory: lenient, no adapters.
        Gson gson = new GsonBuilder().setLenient().create();
        CreditList list = gson.fromJson("{\"credits\":[{\"id\":7,\"contractNumber\":\"KD-7\","
                + "\"productType\":\"CREDIT_LINE\",\"status\":\"ACTIVE\",\"currency\":\"RUB\","
                + "\"amount\":\"500000.00\",\"rate\":12.5,\"openDate\":\"2025-03-01\",\"term\":null,"
                + "\"bankId\":44525000,\"paymentDay\":15,\"revolving\":true,\"tranches\":[8,9],"
                + "\"canTranche\":true,\"canRepay\":false,\"closed\":false}]}", CreditList.class);
        // invoke takes the whole CreditList and returns its credits as a list.
        List<Credit> credits = ListItemsMapper.instance.invoke(list);
        assertEquals(1, credits.size());
        Credit credit = credits.get(0);
        assertEquals(7L, credit.getId());
        assertEquals("KD-7", credit.getContractNumber());
        assertEquals("CREDIT_LINE", credit.getProductType());
        assertEquals("500000.00", credit.getAmount());
        // The rate arrives as a JSON number but is read back as the string 12.5, with no zeros
        // added.
        assertEquals("12.5", credit.getRate());
        assertNull(credit.getTerm());
        assertEquals(Long.valueOf(44525000L), credit.getBankId());
        assertEquals(Integer.valueOf(15), credit.getPaymentDay());
        // The list must equal a list of Longs; an untyped Gson parse gives Double elements and
        // would not pass.
        assertEquals(Arrays.asList(8L, 9L), credit.getTranches());
        assertTrue(credit.getRevolving());
        assertTrue(credit.getCanTranche());
        assertFalse(credit.getCanRepay());
    }
}
