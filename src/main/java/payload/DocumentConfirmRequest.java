/*
 * Request value whose body is built once in the constructor from the confirmation inputs. docType
 * stays outside the body, for the caller to read separately.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.GroupConfirmRequest;
import confirm.ConfirmType;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms several documents of docType at once.
 */
public final class DocumentConfirmRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final GroupConfirmRequest body;

    public DocumentConfirmRequest(String docType, List<String> docIds, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.docType = docType;
        // otp, tokenHash, sessionId and extContent are not null-checked and go into the body as
        // given, so any of them may be null. docType, docIds and confirmType must be non-null.
        this.body = new GroupConfirmRequest(docIds, confirmType, otp, tokenHash, sessionId, extContent);
    }

    public final GroupConfirmRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
