package app.api.bindings;

import api.payload.ExportStatementRequest;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

/**
 * execute asks the bank for Pair<String, DocumentInfo> with an ExportStatementRequest.
 */
public interface ExportStatementBinding {
    Single<Pair<String, DocumentInfo>> execute(ExportStatementRequest request);
}
