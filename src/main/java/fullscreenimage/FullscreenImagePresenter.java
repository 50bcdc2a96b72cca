/*
 * Drives the full-screen picture view between attachView and detachView. The view field is null
 * outside that span, and the callbacks check it before each use. Saving asks the view for the
 * write permission and takes only its first answer. When the permission is granted, the download
 * is handed to the system download manager.
 */
package fullscreenimage;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.resources.ResourceIds;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a chat picture full screen and saves it: with the storage permission granted, the picture
 * is downloaded by the system download manager into Downloads under its file name (the system
 * notifies when it is done).
 */
public final class FullscreenImagePresenter {

    private final Context context;
    private final String imageName;
    private final String imageUrl;
    /**
     * Holds the pending permission request. detachView clears it, so an answer that arrives after
     * detaching is dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FullscreenImageView view;

    public FullscreenImagePresenter(Context context, String imageName, String imageUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.context = context;
        this.imageName = imageName;
        this.imageUrl = imageUrl;
    }

    public final void attachView(FullscreenImageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The title and picture are set on every attach, so a recreated view shows them again.
        view.setTitle(this.imageName);
        view.loadImage(this.imageUrl);
    }

    public final void detachView() {
        this.disposables.clear();
        this.view = null;
    }

    public final void onSaveClicked() {
        FullscreenImageView view = this.view;
        if (view == null) {
            return;
        }
        // take(1) ends the subscription after the first answer. The view is read again inside the
        // callbacks because it may have been detached meanwhile.
        this.disposables.add(view.requestWriteStoragePermission().take(1).subscribe(granted -> {
            if (granted) {
                saveImage();
            } else {
                FullscreenImageView current = this.view;
                if (current != null) {
                    current.showErrorById(ResourceIds.image_save_permission_denied);
                }
            }
        }, error -> {
            // A failure of the permission request shows the general save error, not the denial
            // message.
            FullscreenImageView current = this.view;
            if (current != null) {
                current.showErrorById(ResourceIds.image_save_error);
            }
        }));
    }

    private void saveImage() {
        // The download runs in the system service, outside this presenter, so detachView does not
        // stop it; the id returned by enqueue is not kept.
        DownloadManager manager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // imageName serves both as the notification title and as the file name in the public
        // Downloads folder.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.imageUrl))
                .setTitle(this.imageName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.imageName);
        manager.enqueue(request);
    }
}
