/*
 * Checks AccountMapper3, which turns a Gson-parsed DocConfirmResult into a ConfirmResultModel of
 * document id, OrderStatus and error message, compared whole through equals.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;

import api.response.DocConfirmResult;
import app.document.model.OrderStatus;
import app.model.ConfirmResultModel;
import com.google.gson.Gson;
import org.junit.Test;

public class AccountMapper3Test {
    /**
     * Fields missing from the JSON stay null here, so the first case exercises the mapper's
     * default for the message.
     */
    private static DocConfirmResult result(String json) {
        return new Gson().fromJson(json, DocConfirmResult.class);
    }

    @Test
    public void mapsStatusCodeAndMessage() {
        // The code is taken from Accepted itself, so the expected status always matches it.
        int accepted = OrderStatus.Accepted.INSTANCE.getCode();
        ConfirmResultModel ok = AccountMapper3.INSTANCE.map(result("{\"docId\":\"15\",\"statusCode\":" + accepted + "}"));
        // A missing error message becomes empty text.
        assertEquals(new ConfirmResultModel("15", OrderStatus.Accepted.INSTANCE, ""), ok);

        // A code no status knows maps to Unknown; the message passes through.
        ConfirmResultModel failed = AccountMapper3.INSTANCE.map(result("{\"docId\":\"16\",\"statusCode\":-77,\"errorMessage\":\"Limit\"}"));
        assertEquals(new ConfirmResultModel("16", OrderStatus.Unknown.INSTANCE, "Limit"), failed);
    }
}
