package app.api.bindings;

import api.payload.FileInfoRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * fetchFileInfo asks the bank for Pair<String, ResponseBody> with a FileInfoRequest.
 */
public interface FileInfoBinding {
    Single<Pair<String, ResponseBody>> fetchFileInfo(FileInfoRequest request);
}
