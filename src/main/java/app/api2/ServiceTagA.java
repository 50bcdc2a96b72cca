/*
 * Declares no members of its own, so only the BaseService contract applies.
 */
package app.api2;

import base.BaseService;

public interface ServiceTagA extends BaseService {
}
