package app.api.bindings;

import api.payload.DataRequest;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;

/**
 * The document the confirmation screen shows, loaded without authentication.
 */
public interface DocumentInfoDs {
    Single<DocumentInfo> loadData(DataRequest request);
}
