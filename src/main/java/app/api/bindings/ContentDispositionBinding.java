package app.api.bindings;

import api.payload.ContentDispositionRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * execute asks the bank for Pair<String, ResponseBody> with a ContentDispositionRequest.
 */
public interface ContentDispositionBinding {
    Single<Pair<String, ResponseBody>> execute(ContentDispositionRequest request);
}
