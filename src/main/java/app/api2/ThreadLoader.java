package app.api2;

import java.util.List;

import app.model.client.PaymentType;
import app.model.enums.ThesaurusType;
import base.BaseService;
import thesaurus.ThesaurusModel;
import ws.z_2;

public interface ThreadLoader extends BaseService {
    /**
     * flag is a boxed Boolean, so null is a third possible value beside true and false.
     */
    z_2<List<ThesaurusModel>> loadThreads(ThesaurusType type, List<String> ids, String query, int offset, int limit, PaymentType paymentType, Boolean flag);
}
