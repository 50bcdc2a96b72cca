package bindings;

import api.payload.CreditAttachmentRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import okhttp3.ResponseBody;

/**
 * One attachment of a credit payment, as its file name and body.
 */
public interface CreditPaymentAttachmentsDs extends RequestExecutor<CreditAttachmentRequest, Single<Pair<String, ResponseBody>>> {
}
