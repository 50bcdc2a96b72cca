/*
 * Lists and maps client accounts, lists open accounts, saves an account file and opens a document,
 * all through RxJava. Its static bridge resets defaulted booleans before calling
 * getClientAccounts.
 */
package app.api2;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.model.ClientInfo;
import app.model.EvraTorModel;
import app.model.enums.AccountType;
import app.model.enums.CreditProductKind;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ClientAccountService extends BaseService {
    // Default-argument helper: bits of the mask select which arguments fall back to their defaults.
    static Single getClientAccounts$default(ClientAccountService service, boolean flag, List types, boolean first, boolean second, boolean third, int mask, Object marker) {
        // A non-null marker signals a super call, which is refused with an exception.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getClientAccounts");
        }
        // Bits 1, 4 and 8 reset flag, first and second to false, while types and third always pass
        // through. For example, mask 5 forwards false, types, false, second and third.
        return service.getClientAccounts((mask & 1) != 0 ? false : flag, types, (mask & 4) != 0 ? false : first, (mask & 8) != 0 ? false : second, third);
    }

    Completable openDocument(long id, String type);

    Single<File> saveAccountFile(String key, String name, CreditProductKind kind);

    Single<List<ClientInfo.BankInfo.BankAccountInfo>> getClientAccounts(boolean flag, List<? extends AccountType> types, boolean first, boolean second, boolean third);

    Single<Map<String, String>> getClientAccountMap();

    Single<List<EvraTorModel>> listOpenAccounts(boolean flag);
}
