package app.api.bindings;

import api.payload.FileDownloadRequest;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * downloadFile asks the bank for Pair<String, ResponseBody> with a FileDownloadRequest.
 */
public interface FileDownloader {
    Single<Pair<String, ResponseBody>> downloadFile(FileDownloadRequest request);
}
