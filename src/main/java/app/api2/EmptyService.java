/*
 * Extends BaseService and declares no members of its own.
 */
package app.api2;

import base.BaseService;

public interface EmptyService extends BaseService {
}
