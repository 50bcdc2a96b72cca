/*
 * Lists NdflRateModel statements and PayMethodModel contracts, each through its own Single, with
 * the same signatures ProductCatalog declares.
 */
package app.api2;

import java.util.List;

import app.model.PayMethodModel;
import app.model.NdflRateModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface OperationHistory extends BaseService {
    Single<List<NdflRateModel>> listStatements();

    Single<List<PayMethodModel>> listContracts();
}
