package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a new document template of docType; the other two values are the bic and account of the
 * payer account. Null values are left out.
 */
public final class NewDocTemplateRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;
    private final String docId;
    private final String locale;

    public NewDocTemplateRequest(String docType, String docId, String locale) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.docId = docId;
        this.locale = locale;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getLocale() {
        return this.locale;
    }
}
