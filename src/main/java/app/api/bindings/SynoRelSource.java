package app.api.bindings;

import api.payload.PrintDocRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for Pair<String, ResponseBody> (file name and file) with a PrintDocRequest:
 * the documents' print form (export/document).
 */
public interface SynoRelSource extends RequestExecutor<PrintDocRequest, Single<Pair<String, ResponseBody>>> {
    @Override
    Single<Pair<String, ResponseBody>> execute(PrintDocRequest request);
}
