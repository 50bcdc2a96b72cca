package app.api2;

import java.io.File;

import app.model.ExportModel;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface ExportService2 extends BaseService {
    z_2<ExportModel> getExport(String key);

    /**
     * formatExport and getExportName answer directly, without a z_2 wrapper.
     */
    String formatExport(ExportModel export);

    String getExportName();

    b_2 clearExport();

    boolean isOpen();

    z_2<File> getExportFile();
}
