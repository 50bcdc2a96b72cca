package app.api2;

import java.util.List;

import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.ClientInfo;
import app.documents.DocAction;
import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;

/**
 * listCredits pairs each CreditModel with its own list of WeldaVo taken from app.model, not
 * from api.response.
 */
public interface StatementProvider extends BaseService {
    Single<List<Pair<CreditModel, List<WeldaVo>>>> listCredits();

    /**
     * The credits with their payments, as the credit line's tranche list asks for them.
     */
    default Single<List<Pair<CreditModel, List<WeldaVo>>>> listStatements() {
        return listCredits();
    }

    Single<Boolean> checkAccess(String key, DocAction action);

    Single<Boolean> isPending();

    Single<ClientInfo> getProfile();

    boolean isReady();

    boolean isConnected();
}
