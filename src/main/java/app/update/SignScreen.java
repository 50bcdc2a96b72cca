package app.update;

import android.animation.Animator;
import android.content.IntentSender;

import app.animation.UpdateManager;
import app.base.BaseView;

import app.errors.AppException;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.args.SelectionArgs;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Contract of the splash screen, on top of BaseView: the app update (Play's update flow, the APK
 * download and install, the update and unknown-sources dialogs), the untrusted apps notice, the
 * intro animations and where the app goes next. SplashActivity implements the first group; the
 * presenter and its actions call the same things by the names of the second group.
 */
public interface SignScreen extends BaseView {
    /**
     * The untrusted apps notice: the message in a dialog the user accepts or declines.
     */
    void showErrorMessage(String message);

    /**
     * Throws IntentSender.SendIntentException when the update intent cannot be sent, so every
     * caller must catch or declare it.
     */
    void startAppUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException;

    boolean canInstallPackages();

    void openPinEnter(SelectionArgs deepLinkParams);

    void showUnknownSourcesDialog(Function0<Unit> cancelAction);

    void showUpdateDialog(String title, Function0<Unit> updateAction, Function0<Unit> cancelAction);

    void closeScreen();

    void showCloseDialog();

    void installApk(File file);

    AppUpdateManager getAppUpdateManager();

    void openLogin(SelectionArgs deepLinkParams);

    void openStorePage(String storePageUrl);

    void openAppInfo();

    void playLottieAnimation(Animator.AnimatorListener listener);

    void showErrorDialog(AppException e);

    void playLogoAnimation();

    void finish();

    // The same calls under the names the presenter uses.

    /**
     * Saved credentials or a live session: on to the PIN entry.
     */
    default void navigateToDestination(SelectionArgs deepLinkParams) {
        openPinEnter(deepLinkParams);
    }

    /**
     * No credentials: on to the login screen.
     */
    default void navigateToAuth(SelectionArgs deepLinkParams) {
        openLogin(deepLinkParams);
    }

    default void installFile(File file) {
        installApk(file);
    }

    default void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException {
        startAppUpdate(appUpdateManager, appUpdateInfo, updateType);
    }

    /**
     * True when the app may install the downloaded APK itself.
     */
    default boolean isActive() {
        return canInstallPackages();
    }

    default void showDismissDialog(Function0<Unit> cancelAction) {
        showUnknownSourcesDialog(cancelAction);
    }

    default void showConfirmDialog(String message, Function0<Unit> onAccept, Function0<Unit> onReject) {
        showUpdateDialog(message, onAccept, onReject);
    }

    default void showUpdateMessage(String message) {
        showErrorMessage(message);
    }

    /**
     * The update failed: a dialog that closes the app.
     */
    default void showError() {
        showCloseDialog();
    }

    default void showText(String message) {
        showMessage(message);
    }

    default void showAnimation(UpdateManager updateManager) {
        playLottieAnimation(updateManager);
    }

    default void skipAnimation() {
        playLogoAnimation();
    }

    /**
     * A required update could not be started: the app's system page, where it can be updated.
     */
    default void onAnimationEnded() {
        openAppInfo();
    }
}
