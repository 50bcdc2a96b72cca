/*
 * Loads ThesaurusModel entries by type, ids and query, with offset and limit, a PaymentType and a
 * boxed Boolean flag.
 */
package app.api2;

import java.util.List;

import app.model.client.PaymentType;
import app.model.enums.ThesaurusType;
import base.BaseService;
import thesaurus.ThesaurusModel;
import io.reactivex.rxjava3.core.Single;

public interface ThreadLoader extends BaseService {
    Single<List<ThesaurusModel>> loadThreads(ThesaurusType type, List<String> ids, String query, int offset, int limit, PaymentType paymentType, Boolean flag);
}
