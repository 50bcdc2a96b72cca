/*
 * Declares how to open the fullscreen image activity. The builder chains setUrl and setFileName,
 * and build returns the router.
 */
package app.fullscreenimage;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;

public interface FullscreenImageRouter {
    void open(final FullscreenImageActivity fullscreenImageActivity);

    interface FullscreenImageRouterBuilder {
        FullscreenImageRouterBuilder setUrl(final String url);
        FullscreenImageRouterBuilder setFileName(final String fileName);
        FullscreenImageRouter build();
    }
}
