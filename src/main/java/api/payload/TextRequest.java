package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a document: id is its type and the document is the body.
 */
public final class TextRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String id;
    private final DocCreateRequest body;

    public TextRequest(String id, DocCreateRequest body) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.body = body;
    }

    public final DocCreateRequest getBody() {
        return this.body;
    }

    public final String getId() {
        return this.id;
    }
}
