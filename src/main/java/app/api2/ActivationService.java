/*
 * Exposes one synchronous boolean query, answered without an RxJava wrapper.
 */
package app.api2;

import base.BaseService;

public interface ActivationService extends BaseService {
    boolean isActivated();
}
