/*
 * Declares two accessors, returning JointAccountSource and ConfirmSource, for an implementer to
 * supply.
 */
package component;

import api.ConfirmSource;
import api.JointAccountSource;

public interface JointAccountProvider {
    JointAccountSource jointAccountSource();
    ConfirmSource confirmSource();
}
