/*
 * Declares download operations over Api. Most answers come through Single or Completable, while
 * isDownloading and isDownloadQueued return a boolean directly.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import app.document.model.DocModel;

import java.io.File;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Triple;

public interface DownloadApi extends Api {

    /**
     * One Single carries three values together, a DocModel and two Strings, which are read by
     * position.
     */
    Single<Triple<DocModel, String, String>> resolveDownload(String id, String s);

    Completable cancelDownload(String id);

    /**
     * Returns directly, while hasActiveDownloads returns the same kind of answer through Single.
     */
    boolean isDownloading();

    Single<Boolean> checkAccess(String s, DocAction action);

    Single<File> downloadFile(String id);

    boolean isDownloadQueued(String id);

    /**
     * Takes a long, three Strings, a boxed Long that can be passed as null, and then two more
     * Strings, all matched by position.
     */
    Single<Integer> countDownloadBytes(long id, String s, String id1, Long aLong,
                                       String id2, String id3);

    Completable setDownloadPaused(String msg, boolean paused);

    Single<Boolean> hasActiveDownloads();

    Completable moveDownload(String s, String newId, boolean move);
}
