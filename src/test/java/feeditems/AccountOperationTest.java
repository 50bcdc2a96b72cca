/*
 * Checks AccountOperation's constructor and copy when a mask of default arguments is passed.
 * Masked arguments take their defaults whatever value was passed, and the copy takes the masked
 * arguments from the source. Equality is checked after a change of the editable flag and again
 * after changing it back.
 */
package feeditems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.document.model.OrderStatus;
import app.model.enums.PaymentRequest;
import java.math.BigDecimal;
import java.util.Date;
import org.junit.Test;

public class AccountOperationTest {

    @Test
    public void defaultMaskAndCopyMask() {
        // The payment document mapper's mask: optional ids, currency, sign and the four flags default.
        AccountOperation op = new AccountOperation("7", "payment", PaymentRequest.Payment.INSTANCE, "0", "n", "c",
                new Date(5L), "Shop", "Goods", BigDecimal.TEN, "USD", "+", OrderStatus.Draft.INSTANCE, "", true, true,
                true, true, "x", "y", 1035312, null);
        assertNull(op.getDocumentNumber());
        assertNull(op.getConstructorType());
        // "USD" was passed, but the mask gives the default currency.
        assertEquals("RUB", op.getCurrency());
        assertNull(op.getSign());
        assertFalse(op.isEditable() || op.isDeletable() || op.isDownloadable() || op.isIncoming());
        assertNull(op.getOperationCode());
        assertEquals("Shop", op.getName());
        // The draft flag follows the Draft order status.
        assertTrue(op.isDraft());

        // Only the editable flag (bit 14) is taken from the arguments; every other field is kept.
        AccountOperation copy = AccountOperation.copy(op, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, true, false, false, false, null, null, 1032191, null);
        assertTrue(copy.isEditable() && copy.isCopyAvailable() && copy.isSignable());
        assertEquals(op.getId(), copy.getId());
        // getDocDate and getDocStatus give the same values as getDate and getStatus.
        assertEquals(op.getDate(), copy.getDocDate());
        assertEquals(op.getStatus(), copy.getDocStatus());
        // The copy differs from the source only in the editable flag, and that alone breaks
        // equality.
        assertFalse(op.equals(copy));
        // Copying back with the flag false gives a value equal to the source, so equality is by
        // field values.
        assertEquals(op, AccountOperation.copy$default(copy, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, false, false, false, null, null, 1032191, null));
    }
}
