/*
 * Declares a single accessor that returns a CardSource to its callers.
 */
package component;

import api.CardSource;

public interface CardProvider {
    CardSource cardSource();
}
