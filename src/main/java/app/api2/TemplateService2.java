package app.api2;

import java.util.List;

import app.model.TemplateModel;
import base.BaseService;
import ws.b_2;
import ws.z_2;

/**
 * Saving returns b_2, while listing returns z_2 holding the templates.
 */
public interface TemplateService2 extends BaseService {
    b_2 saveTemplates(List<TemplateModel> templates);

    z_2<List<TemplateModel>> listTemplates(String key);
}
