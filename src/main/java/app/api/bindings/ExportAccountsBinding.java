package app.api.bindings;

import api.payload.ExportAccountsRequest;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for DocumentInfo with an ExportAccountsRequest.
 */
public interface ExportAccountsBinding {
    Single<DocumentInfo> execute(ExportAccountsRequest request);
}
