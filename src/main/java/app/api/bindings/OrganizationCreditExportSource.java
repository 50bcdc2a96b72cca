package app.api.bindings;

import api.payload.ExportRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for Pair<String, ResponseBody> with an ExportRequest.
 */
public interface OrganizationCreditExportSource {
    Single<Pair<String, ResponseBody>> execute(ExportRequest request);
}
