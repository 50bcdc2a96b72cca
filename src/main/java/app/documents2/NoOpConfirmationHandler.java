/*
 * Service implementation with no members beyond its base class constructor.
 */
package app.documents2;

import app.api2.EmptyService;
import app.base.BaseViewModel;

public final class NoOpConfirmationHandler extends BaseViewModel implements EmptyService {
    
    public NoOpConfirmationHandler() {
        super();
    }
}
