package app.api2;

import base.BaseService;
import app.model.ShortClientInfo;
import template.TemplateModel;
import ws.b_2;
import ws.z_2;

import java.util.List;

public interface TemplateService extends BaseService {
    z_2<List<ShortClientInfo>> getClients();

    /**
     * The date bounds are Strings here, not Date, so their format is left to the caller.
     */
    z_2<List<TemplateModel>> getTemplates(String docType, int limit, List<Long> ids, String dateFrom, String dateTo);

    b_2 deleteTemplates(List<String> templateIds);
}
