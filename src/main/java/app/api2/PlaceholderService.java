package app.api2;

import base.BaseService;

/**
 * Has no members of its own; only those of BaseService apply.
 */
public interface PlaceholderService extends BaseService {
}
