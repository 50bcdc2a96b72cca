package app.api2;

import app.documents.DocAction;
import core.Api;
import app.document.model.DocModel;

import java.io.File;

public interface DownloadApi extends Api {

    ws.z_2<bt.t_2<DocModel, String, String>> resolveDownload(String id, String s);

    ws.b_2 cancelDownload(String id);

    /**
     * Returns directly, while hasActiveDownloads returns the same kind of answer through ws.z_2.
     */
    boolean isDownloading();

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    ws.z_2<File> downloadFile(String id);

    boolean isDownloadQueued(String id);

    /**
     * aLong is boxed, so the type admits null.
     */
    ws.z_2<Integer> countDownloadBytes(long id, String s, String id1, Long aLong,
                                       String id2, String id3);

    ws.b_2 setDownloadPaused(String msg, boolean paused);

    ws.z_2<Boolean> hasActiveDownloads();

    ws.b_2 moveDownload(String s, String newId, boolean move);
}
