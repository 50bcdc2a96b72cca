/*
 * Immutable request value holding one address; a null address is rejected when the object is
 * built, so getUrl never returns null.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Downloads the app package from this address.
 */
public final class ApkDownloadRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String url;

    public ApkDownloadRequest(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
