/*
 * Extends BaseService and adds no members of its own beyond it.
 */
package app.api2;

import base.BaseService;

public interface MarkerServiceAlt extends BaseService {
}
