/*
 * Exposes one synchronous availability flag, answered without an RxJava wrapper.
 */
package app.api2;

import base.BaseService;

public interface FlagChecker extends BaseService {
    boolean isAvailable();
}
