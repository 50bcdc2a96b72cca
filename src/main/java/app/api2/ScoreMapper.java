/*
 * Maps an EmployeeFilterType to an Integer, answered synchronously.
 */
package app.api2;

import base.BaseService;
import employee.filter.EmployeeFilterType;

public interface ScoreMapper extends BaseService {
    Integer mapScore(EmployeeFilterType filter);
}
