/*
 * Sets the given presenter on a fullscreen image activity by writing its public field directly, so
 * it must run before the activity reads that field.
 */
package app.chat.fullscreen;

import fullscreenimage.FullscreenImagePresenter;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;

import org.jetbrains.annotations.NotNull;

public final class FullscreenImageInjector {

    public static void setImageModel(@NotNull FullscreenImageActivity activity, @NotNull FullscreenImagePresenter presenter) {
        activity.presenter = presenter;
    }
}
