package app.api.bindings;

import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * A file download: the request names the file, the answer is its name and body.
 */
public interface FileDownloadBinding<Request> extends RequestExecutor<Request, Single<Pair<String, ResponseBody>>> {
}
