package app.api2;

import core.Api;
import app.model.EnvironmentInfoModel;

import java.io.File;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface BackupApi extends Api {

    /**
     * Returns directly, while backupStatus returns through Single.
     */
    boolean isBackupReady();

    Completable startBackup();

    Single<Pair<EnvironmentInfoModel, String>> backupStatus();

    Single<File> backupFile(String id);

    Completable cancelBackup();

    /**
     * The user accepted the untrusted apps notice: those apps are trusted from now on.
     */
    default Completable withdrawStatus() {
        return cancelBackup();
    }
}
