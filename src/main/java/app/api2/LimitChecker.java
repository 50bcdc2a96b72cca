package app.api2;

import java.util.List;
import java.util.Map;

import app.documents.DocAction;
import dates.DateRange;
import kotlin.collections.CollectionsKt;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface LimitChecker extends BaseService {
    Completable openStream(String key);

    Single<Boolean> checkAccess(String key, DocAction action);

    Single<Boolean> isPending();

    Single<Boolean> isLimited(String key);

    /**
     * offset and limit are plain ints and must always be given. Each row comes back as a Map of
     * String to String.
     */
    Single<List<Map<String, String>>> listLimits(String key, int offset, int limit, List<String> fields);

    Single<Boolean> isVerifiedLimit();

    // The payment link list names these calls in its own words; each is one of the members above.

    /**
     * Removes the payment link (the QR code reference) of that id.
     */
    default Completable deletePaymentLink(String id) {
        return openStream(id);
    }

    /**
     * Whether the client has accounts a document of that type may be made from.
     */
    default Single<Boolean> hasRequiredAccounts(String docType) {
        return isLimited(docType);
    }

    default Single<Boolean> hasBasePermission() {
        return isPending();
    }

    /**
     * A page of the payment links matching the query. The reference book is searched by text and
     * paged; it takes no period, so the dates narrow nothing here.
     */
    default Single<List<Map<String, String>>> getPaymentLinks(DateRange dates, int pageSize, int page, String query) {
        return listLimits(query == null ? "" : query, page, pageSize, CollectionsKt.emptyList());
    }

    default Single<Boolean> checkObjectPermission(String docType, DocAction action) {
        return checkAccess(docType, action);
    }

    /**
     * A payment link can be made only for a merchant of the client.
     */
    default Single<Boolean> checkCreatePermission() {
        return isVerifiedLimit();
    }
}
