/*
 * Declares three accessors from the api package: OperationSource, MarketSource and NoteSource.
 */
package component;

import api.MarketSource;
import api.NoteSource;
import api.OperationSource;

public interface OperationProvider {
    OperationSource operationSource();
    MarketSource marketSource();
    NoteSource noteSource();
}
