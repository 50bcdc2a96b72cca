package app.api2;

import java.util.List;

import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.ClientInfo;
import app.documents.DocAction;
import base.BaseService;
import kotlin.Pair;
import ws.z_2;

/**
 * listCredits pairs each CreditModel with its own list of WeldaVo taken from app.model, not
 * from api.response.
 */
public interface StatementProvider extends BaseService {
    z_2<List<Pair<CreditModel, List<WeldaVo>>>> listCredits();

    z_2<Boolean> checkAccess(String key, DocAction action);

    z_2<Boolean> isPending();

    z_2<ClientInfo> getProfile();

    boolean isReady();

    boolean isConnected();
}
