package app.api.bindings;

import api.payload.ObdeDexExportRequest;
import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for ResponseBody with an ObdeDexExportRequest.
 */
public interface UserLookupBinding {
    Single<ResponseBody> execute(ObdeDexExportRequest request);
}
