/*
 * Loads the list of WeldaVo tranches for a credit, keyed by its numeric id.
 */
package app.api2;

import base.BaseService;
import app.model.WeldaVo;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface BeneficiaryService extends BaseService {
    Single<List<WeldaVo>> getTranches(long creditId);
}
