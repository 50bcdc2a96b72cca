/*
 * Gathers session calls: creating sessions and requests, paging history, and loading profile,
 * rates, notifications, accounts, details, limits and credit status, next to synchronous flags and
 * a token.
 */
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
import config.FieldConfig;
import kotlin.Pair;
import product.items.CreditLineFeedItem;
import app.model.thesaurus.RussianSwiftModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.Result;

/**
 * Some checks here answer directly as boolean, others come back wrapped in Single, so the two kinds
 * cannot be swapped at a call site.
 */
public interface SessionService extends BaseService {
    boolean isSessionActive();

    /**
     * The wildcard lets params be any String-keyed map, such as Map<String, String> or Map<String,
     * Object>.
     */
    Single<String> createSession(String type, String key, Map<String, ? extends Object> params);

    Single<Boolean> checkAccess(String key, DocAction action);

    /**
     * Pages by offset and limit and takes its ids as an ArrayList, so a plain List must first be
     * copied into one.
     */
    Single<Map<String, Object>> loadHistoryPage(CreditLineFeedItem item, WeldaVo2 tranche, ArrayList<String> ids, int offset, int limit);

    boolean isAllowed(String key);

    Single<ClientInfo> getProfile();

    Single<Boolean> hasPendingRequest();

    boolean isLoggedIn();

    Single<Map<String, FieldConfig>> getRates(String key);

    /**
     * The result sits in a Kotlin Result inside the Single, so a failure can arrive as a
     * successful Single holding a failed Result.
     */
    Single<Result<RussianSwiftModel>> getNotifications(String key);

    Single<List<Pair<String, String>>> listAccounts(String type, String code, String number, boolean active);

    Single<DocModel> getDetails(String type, String id);

    Single<Pair<OrderStatus, String>> submitRequest(String type, String code, Map<String, ? extends Object> params, String comment, Long id, String account, String recipient, String currency);

    Single<Pair<DocValidateModel, Map<String, Object>>> fetchOperations(String accountId, Map<String, ? extends Object> params, boolean force);

    Single<ClientInfo.BankInfo> getLimit(String key);

    String getToken();

    Single<CreditModel> getStatus(long id);

    boolean isReady();

    boolean isConnected();
}
