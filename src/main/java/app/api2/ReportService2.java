package app.api2;

import java.util.List;

import base.BaseService;
import app.model.contractor.ContractorItem;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ReportService2 extends BaseService {
    /**
     * offset and limit are plain ints, so both must always be supplied.
     */
    Single<List<ContractorItem>> listReports(String type, int offset, int limit);

    Completable deleteReport(String key);

    Single<Boolean> isLimited(String key);

    /**
     * The contractor list checks with this that the accounts a transfer of this type needs are
     * there.
     */
    default Single<Boolean> checkAccounts(String key) {
        return isLimited(key);
    }

    /**
     * The contractor list's delete action: the reference entry of this QR id is removed.
     */
    default Completable processQr(String qrId) {
        return deleteReport(qrId);
    }
}
