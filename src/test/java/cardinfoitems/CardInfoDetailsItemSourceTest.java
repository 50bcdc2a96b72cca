/*
 * Checks the card details' amounts text, used then maximum joined by " / ", with a null amount on
 * either side written as 0.
 */
package cardinfoitems;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;

public class CardInfoDetailsItemSourceTest {
    @Test
    public void showsUsedOutOfMaximumWithMissingAmountsAsZero() {
        // Each side keeps its own scale: 1500.50 keeps its two decimals, while 10000 has none.
        assertEquals("1500.50 / 10000", CardInfoDetailsItemSource.amounts(new BigDecimal("1500.50"), new BigDecimal("10000")));
        assertEquals("0 / 5000", CardInfoDetailsItemSource.amounts(null, new BigDecimal("5000")));
        assertEquals("0 / 0", CardInfoDetailsItemSource.amounts(null, null));
    }
}
