package app.component;

import app.api.bindings.ReportBinding;

/**
 * Account operations as the document print use case sees them.
 */
public interface OperationsRepository {
    ReportBinding getOperationDs();
}
