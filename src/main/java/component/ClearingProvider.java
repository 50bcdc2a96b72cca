/*
 * Declares a single accessor that returns a ClearingSource to its callers.
 */
package component;

import api.ClearingSource;

public interface ClearingProvider {
    ClearingSource clearingSource();
}
