/*
 * Deletes, fetches and saves files by String key or numeric id, using Completable for actions and
 * Single for File results.
 */
package app.api2;

import java.io.File;

import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface FileProvider2 extends BaseService {
    Completable deleteFile(String key);

    Single<File> getFile(String key);

    Completable saveFile(long id, String name);

    Single<File> getFileById(long id);

    boolean isOpen();
}
