package app.api2;

import java.util.List;

import app.model.ContractItem;
import app.model.NdflRateModel;
import base.BaseService;
import ws.z_2;

/**
 * Has the same two list methods as ProductCatalog, with identical signatures.
 */
public interface OperationHistory extends BaseService {
    z_2<List<NdflRateModel>> listStatements();

    z_2<List<ContractItem>> listContracts();
}
