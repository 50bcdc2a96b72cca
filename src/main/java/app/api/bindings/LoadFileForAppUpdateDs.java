package app.api.bindings;

import api.payload.ApkDownloadRequest;
import api.payload.DeviceInfoRequest;
import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

/**
 * Downloads a file by its address over the unauthenticated API; the app update uses it for the
 * new package.
 */
public interface LoadFileForAppUpdateDs {
    Single<ResponseBody> fetchUser(DeviceInfoRequest request);

    default Single<ResponseBody> request(ApkDownloadRequest request) {
        return fetchUser(new DeviceInfoRequest(request.getUrl()));
    }
}
