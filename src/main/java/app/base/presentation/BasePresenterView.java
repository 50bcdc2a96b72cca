/*
 * Gives presenter-driven views do-nothing defaults for progress, retry, timer, visibility and
 * message callbacks, so a view overrides only the ones it uses. getContext is the one method every
 * implementer must write.
 */
package app.base.presentation;

import app.base.BaseView;

import app.base.field.BaseFieldController;

import android.content.Context;
import entity.Notification;

import kotlin.jvm.internal.Intrinsics;

public interface BasePresenterView extends BaseView, BaseFieldController {
    default void onProgressChanged(int progress) {
    }

    default void onRetry() {
    }

    default void onTick(long remainingSeconds) {
    }

    default void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * The default only rejects a null message and shows nothing; showToast behaves the same way.
     */
    default void showMessage(Notification message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    default void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Routes to showToast, so overriding showToast changes what both methods do.
     */
    default void showToast2(String message) {
        showToast(message);
    }

    /**
     * The view's context for its presenter (a fragment's own getContext; an activity names itself).
     */
    Context getContext();
}
