/*
 * Checks that DocModelMapper turns a Gson-parsed Doc into a DocModel. The numeric status becomes
 * an OrderStatus singleton, content and lists are carried over with incomplete entries filtered
 * out, and absent fields get defaults. A full document and an almost empty one both go through the
 * same map helper.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.response.Doc;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import com.google.gson.Gson;
import org.junit.Test;

public class DocModelMapperTest {
    /**
     * Plain Gson leaves fields absent from the JSON null in the Doc, and the second case relies on
     * that.
     */
    private static DocModel map(String json) {
        return new DocModelMapper().map(new Gson().fromJson(json, Doc.class));
    }

    @Test
    public void mapsStatusListsAndMissingValues() {
        // The status is written as the code read from Accepted itself, so the test follows
        // whatever code that status carries.
        int accepted = OrderStatus.Accepted.INSTANCE.getCode();
        DocModel doc = map("{\"id\":\"7\",\"type\":\"payment\",\"status\":" + accepted + ",\"content\":{\"AMOUNT\":\"10\"},"
                + "\"signers\":[{\"name\":\"Ann\"}],\"payments\":[{\"PAYMENT_ID\":\"p1\"},{}],\"signsCount\":1,\"requiredSignsCount\":2}");
        assertSame(OrderStatus.Accepted.INSTANCE, doc.getStatus());
        assertEquals("10", doc.getContent().get("AMOUNT"));
        assertEquals("10", doc.getRawContent().get("AMOUNT"));
        // A signer without a title gets empty text; a payment without an id is dropped.
        assertEquals("", doc.getSigners().get(0).getTitle());
        // Two payments are sent and one is kept, because the empty object has no PAYMENT_ID.
        assertEquals(1, doc.getPayments().size());
        assertEquals("p1", doc.getPayments().get(0).getPaymentId());
        // signsCount 1 and requiredSignsCount 2 are sent as separate fields, and only the required
        // count is checked.
        assertEquals(2, doc.getRequiredSignsCount());

        // Unknown codes map to Unknown; missing lists, maps and texts become empty, nullable texts stay null.
        DocModel empty = map("{\"status\":-5}");
        assertSame(OrderStatus.Unknown.INSTANCE, empty.getStatus());
        assertTrue(empty.getContent().isEmpty() && empty.getAttachments().isEmpty() && empty.getPayments().isEmpty());
        assertEquals("", empty.getId());
        assertEquals("", empty.getCodePurposeDescription());
        assertNull(empty.getComment());
        assertNull(empty.getPaymentAccount());
    }
}
