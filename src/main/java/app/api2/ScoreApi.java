/*
 * Declares scoreOf, which returns a boxed Integer directly rather than through Single.
 */
package app.api2;

import core.Api;
import eventsfilter.ContractorEventsFilterParam;

public interface ScoreApi extends Api {

    Integer scoreOf(ContractorEventsFilterParam filter);
}
