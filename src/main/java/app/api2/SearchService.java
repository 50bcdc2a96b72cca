package app.api2;

import base.BaseService;
import app.documents.DocAction;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface SearchService extends BaseService {
    Single<List<TransferType>> buildWizardSteps(Map<String, String> params);

    Single<Map<String, String>> addKppToContent(Map<String, String> fields);

    /**
     * offset and limit are primitive ints; each result row is a String-to-String map.
     */
    Single<List<Map<String, String>>> getTemplatesPage(String query, int offset, int limit);

    Completable renameTemplate(String key, String value);

    Completable deleteTemplate(String key);

    Single<Boolean> checkDocumentRight(String docType, DocAction action);

    boolean isPaymentTemplateEnabled();

    // The template list names these calls in its own words; each is one of the members above.

    default Single<List<TransferType>> getWizardTypes(Map<String, String> content) {
        return buildWizardSteps(content);
    }

    default Single<Map<String, String>> getTemplateFields(Map<String, String> content) {
        return addKppToContent(content);
    }

    default Single<Boolean> checkAccess(String docType, DocAction action) {
        return checkDocumentRight(docType, action);
    }

    /**
     * A page of the templates matching the query: pageSize of them from the given offset.
     */
    default Single<List<Map<String, String>>> getTemplates(String query, int pageSize, int offset) {
        return getTemplatesPage(query, offset, pageSize);
    }

    default boolean hasAccess() {
        return isPaymentTemplateEnabled();
    }
}
