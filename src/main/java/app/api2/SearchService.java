package app.api2;

import base.BaseService;
import app.documents.DocAction;
import nj.TransferType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface SearchService extends BaseService {
    Single<List<TransferType>> getTransferTypesFor(Map<String, String> params);

    Single<Map<String, String>> prepareFields(Map<String, String> fields);

    /**
     * offset and limit are primitive ints; each result row is a String-to-String map.
     */
    Single<List<Map<String, String>>> search(String query, int offset, int limit);

    Completable renameTemplate(String key, String value);

    Completable deleteTemplate(String key);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isAvailable();
}
