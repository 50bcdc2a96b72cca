package app.documents2;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import domain.FileLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the same request as MellelorChatController.downloadFile. The name is both the notification
 * title and the file name in the public Downloads directory, and the system DownloadManager
 * performs the transfer.
 */
public final class DownloadManagerFileLoader implements FileLoader {
    private final DownloadManager downloadManager;

    public DownloadManagerFileLoader(DownloadManager downloadManager) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
    }

    @Override
    public void downloadFile(String fileName, String fileUrl) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl))
                .setTitle(fileName)
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }
}
