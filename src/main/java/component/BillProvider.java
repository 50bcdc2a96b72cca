/*
 * Declares two accessors, returning BillSource and ReceiptSource, for an implementer to supply.
 */
package component;

import api.BillSource;
import api.ReceiptSource;

public interface BillProvider {
    BillSource billSource();
    ReceiptSource receiptSource();
}
