package app.api2;

import java.util.List;

import app.model.NdflRateModel;
import app.model.EmployeeInfoModel;
import app.documents6.BankInfo;
import app.model.ContractItem;
import base.BaseService;
import ws.b_2;
import ws.z_2;

/**
 * listStatements and listContracts match OperationHistory exactly, so one class may serve both
 * interfaces with shared bodies.
 */
public interface ProductCatalog extends BaseService {
    z_2<List<NdflRateModel>> listStatements();

    z_2<List<BankInfo>> listRates(String key);

    z_2<String> getRateName(String key);

    z_2<List<ContractItem>> listContracts();

    b_2 deleteContract(long id);

    boolean isOn();

    b_2 updateContract(long id, EmployeeInfoModel.TordaRen project);
}
