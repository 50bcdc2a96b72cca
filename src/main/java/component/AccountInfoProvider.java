/*
 * Declares three accessors returning AccountInfoSource, BranchSource and InvoiceSource for
 * implementers to supply.
 */
package component;

import api.AccountInfoSource;
import api.BranchSource;
import api.InvoiceSource;

public interface AccountInfoProvider {
    AccountInfoSource accountInfoSource();
    BranchSource branchSource();
    InvoiceSource invoiceSource();
}
