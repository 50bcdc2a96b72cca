package app.api2;

import core.Api;
import app.model.EnvironmentInfoModel;

import java.io.File;

public interface BackupApi extends Api {

    /**
     * Returns directly, while backupStatus returns through ws.z_2.
     */
    boolean isBackupReady();

    ws.b_2 startBackup();

    ws.z_2<bt.o_2<EnvironmentInfoModel, String>> backupStatus();

    ws.z_2<File> backupFile(String id);

    ws.b_2 cancelBackup();
}
