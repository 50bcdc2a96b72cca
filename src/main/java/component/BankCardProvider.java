/*
 * Declares three accessors: ExecuteBinding from app.api.bindings, plus BankCardSource and
 * api.ClientShortInfo.
 */
package component;

import api.BankCardSource;
import api.ClientShortInfo;
import app.api.bindings.ExecuteBinding;

public interface BankCardProvider {
    ExecuteBinding executeBinding();
    BankCardSource bankCardSource();
    ClientShortInfo clientShortInfo();
}
