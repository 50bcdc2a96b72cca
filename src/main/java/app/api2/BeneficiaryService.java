package app.api2;

import base.BaseService;
import app.model.WeldaVo;
import ws.z_2;

import java.util.List;

public interface BeneficiaryService extends BaseService {
    /**
     * Takes a primitive long creditId, as BalanceService.getCredit does.
     */
    z_2<List<WeldaVo>> getTranches(long creditId);
}
