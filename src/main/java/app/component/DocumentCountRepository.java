package app.component;

import app.cache.RequestExecutor;

/**
 * Counts of actual and overdue tasks as the operation counter sees them.
 */
public interface DocumentCountRepository {
    RequestExecutor getActualCountExecutor();

    RequestExecutor getOverdueCountExecutor();
}
