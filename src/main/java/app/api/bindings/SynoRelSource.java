package app.api.bindings;

import api.payload.ExportDocumentRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for Pair<String, ResponseBody> with an ExportDocumentRequest.
 */
public interface SynoRelSource {
    Single<Pair<String, ResponseBody>> execute(ExportDocumentRequest request);
}
