package data.docsource;

import io.reactivex.rxjava3.core.Single;
import java.util.Map;

public interface DocumentSource {
    /**
     * Emits the document fields for a payment request and document type.
     */
    Single<Map<String, Object>> fetchDocuments(Map<String, String> paymentRqModel, String docType);

    /**
     * The document wizard runs its fields through this source before saving (the wizard's
     * post-processing step).
     */
    default Single<Map<String, Object>> process(Map<String, String> fields, String docType) {
        return fetchDocuments(fields, docType);
    }
}
