package app.api.bindings;

import api.payload.AttachmentRequest;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

/**
 * One attachment of an investment, as its file name and the file's description.
 */
public interface InvestmentAttachmentDs {
    Single<Pair<String, DocumentInfo>> loadAttachment(AttachmentRequest request);
}
