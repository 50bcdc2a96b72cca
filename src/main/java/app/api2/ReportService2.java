package app.api2;

import java.util.List;

import base.BaseService;
import contractors.ContractorItem;
import ws.b_2;
import ws.z_2;

public interface ReportService2 extends BaseService {
    /**
     * offset and limit are plain ints, so both must always be supplied.
     */
    z_2<List<ContractorItem>> listReports(String type, int offset, int limit);

    b_2 deleteReport(String key);

    z_2<Boolean> isLimited(String key);
}
