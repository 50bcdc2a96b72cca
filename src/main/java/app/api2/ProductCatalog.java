/*
 * Lists statements, rates and contracts, names a rate by key, and deletes or updates a contract by
 * numeric id, with a synchronous on flag.
 */
package app.api2;

import java.util.List;

import app.model.NdflRateModel;
import app.model.EmployeeInfoModel;
import app.documents6.BankInfo;
import app.model.PayMethodModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ProductCatalog extends BaseService {
    /**
     * Same signature as OperationHistory.listStatements, so one method body can satisfy both
     * interfaces.
     */
    Single<List<NdflRateModel>> listStatements();

    Single<List<BankInfo>> listRates(String key);

    Single<String> getRateName(String key);

    Single<List<PayMethodModel>> listContracts();

    Completable deleteContract(long id);

    boolean isOn();

    Completable updateContract(long id, EmployeeInfoModel.TordaRen project);
}
