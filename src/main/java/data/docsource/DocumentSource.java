package data.docsource;

import io.reactivex.rxjava3.core.Single;
import java.util.Map;

public interface DocumentSource {
    /**
     * Emits the document fields for a payment request and document type.
     */
    Single<Map<String, Object>> fetchDocuments(Map<String, String> paymentRqModel, String docType);
}
