/*
 * Wraps one DocumentsInfoRequest as an ApiRequest; the body must be non-null and getBody returns
 * that same object.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mails document info.
 */
public final class DocumentsInfoQuery implements ApiRequest {
    public static final int $stable = 8;

    private final DocumentsInfoRequest body;

    public DocumentsInfoQuery(DocumentsInfoRequest body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final DocumentsInfoRequest getBody() {
        return this.body;
    }
}
