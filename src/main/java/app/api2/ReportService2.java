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
}
