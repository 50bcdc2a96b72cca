package fullscreenimage;

import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * The full-screen picture of a chat message: its title, the picture, and the storage permission
 * needed to save it.
 */
public interface FullscreenImageView extends BaseView {

    void setTitle(String title);

    void loadImage(String url);

    void exitFullscreen();

    /** Asks for the storage write permission; emits whether it is granted. */
    Observable<Boolean> requestWriteStoragePermission();
}
