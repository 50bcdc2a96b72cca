package app.api2;

import core.Api;
import app.model.ConfirmResultModel;

import java.util.List;

public interface AccountSearchApi extends Api {

    /**
     * Takes the List first and the id second, the reverse of listAccountMatches.
     */
    ws.z_2<String> searchAccountsBy(List<String> list, String id);

    ws.z_2<List<ConfirmResultModel>> listAccountMatches(String id, List<String> list, String criteria);

    ws.z_2<Long> countAccounts();
}
