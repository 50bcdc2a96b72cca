package app.api2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo2;
import base.BaseService;
import fields.FieldConfig;
import kotlin.Pair;
import product.items.CreditLineFeedItem;
import swift.RussianSwiftModel;
import ws.z_2;

/**
 * Some checks here answer directly as boolean, others come back wrapped in z_2, so the two kinds
 * cannot be swapped at a call site.
 */
public interface SessionService extends BaseService {
    boolean isSessionActive();

    z_2<String> createSession(String type, String key, Map<String, ? extends Object> params);

    z_2<Boolean> checkAccess(String key, DocAction action);

    z_2<Map<String, Object>> loadHistoryPage(CreditLineFeedItem item, WeldaVo2 tranche, ArrayList<String> ids, int offset, int limit);

    boolean isAllowed(String key);

    z_2<ClientInfo> getProfile();

    z_2<Boolean> hasPendingRequest();

    boolean isLoggedIn();

    z_2<Map<String, FieldConfig>> getRates(String key);

    z_2<bt.p<RussianSwiftModel>> getNotifications(String key);

    z_2<List<Pair<String, String>>> listAccounts(String type, String code, String number, boolean active);

    z_2<DocModel> getDetails(String type, String id);

    /**
     * Eight positional parameters, five of them Strings, so swapping type, code, account,
     * recipient or currency still compiles and argument order must be kept. The id is a Long and
     * may be null.
     */
    z_2<Pair<OrderStatus, String>> submitRequest(String type, String code, Map<String, ? extends Object> params, String comment, Long id, String account, String recipient, String currency);

    z_2<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String accountId, Map<String, ? extends Object> params, boolean force);

    z_2<ClientInfo.BankInfo> getLimit(String key);

    String getToken();

    z_2<CreditModel> getStatus(long id);

    boolean isReady();

    boolean isConnected();
}
