/*
 * Declares four accessors from the api package: FormulaSource, LedgerSource, MarkSource and
 * SignedDocumentProvider.
 */
package component;

import api.FormulaSource;
import api.LedgerSource;
import api.MarkSource;
import api.SignedDocumentProvider;

public interface LedgerProvider {
    FormulaSource formulaSource();
    LedgerSource ledgerSource();
    MarkSource markSource();
    SignedDocumentProvider signedDocumentProvider();
}
