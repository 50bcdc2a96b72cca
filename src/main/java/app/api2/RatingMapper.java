/*
 * Maps an EventCategoryFilter to an Integer, answered synchronously.
 */
package app.api2;

import base.BaseService;
import app.documents.EventCategoryFilter;

public interface RatingMapper extends BaseService {
    Integer mapRating(EventCategoryFilter filter);
}
