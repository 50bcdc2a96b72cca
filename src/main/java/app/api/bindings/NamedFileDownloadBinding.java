package app.api.bindings;

import api.payload.ExportInvestmentRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for Pair<String, ResponseBody> with an ExportInvestmentRequest.
 */
public interface NamedFileDownloadBinding {
    Single<Pair<String, ResponseBody>> execute(ExportInvestmentRequest request);
}
