package app.api2;

import base.BaseService;
import app.documents.DocAction;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.util.List;
import java.util.Map;

public interface SearchService extends BaseService {
    z_2<List<TransferType>> getTransferTypesFor(Map<String, String> params);

    z_2<Map<String, String>> prepareFields(Map<String, String> fields);

    /**
     * offset and limit are primitive ints; each result row is a String-to-String map.
     */
    z_2<List<Map<String, String>>> search(String query, int offset, int limit);

    b_2 saveValue(String key, String value);

    b_2 removeValue(String key);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isAvailable();
}
