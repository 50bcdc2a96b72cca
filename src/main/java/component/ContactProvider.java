/*
 * Declares a single accessor that returns a ContactSource to its callers.
 */
package component;

import api.ContactSource;

public interface ContactProvider {
    ContactSource contactSource();
}
