/*
 * Loads a RequisitesModel by key, which formatExport can turn into a String. Also exposes a name,
 * an open flag, a clearing action and an export File.
 */
package app.api2;

import java.io.File;

import app.model.RequisitesModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ExportService2 extends BaseService {
    Single<RequisitesModel> getExport(String key);

    /**
     * formatExport and getExportName answer directly, without a Single wrapper.
     */
    String formatExport(RequisitesModel export);

    String getExportName();

    Completable clearExport();

    boolean isOpen();

    Single<File> getExportFile();
}
