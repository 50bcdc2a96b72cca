package app.update;

import android.animation.Animator;
import android.content.IntentSender;

import app.base.BaseView;

import app.errors.AppException;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.args.SelectionArgs;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Contract for the signing screen, on top of BaseView. Titles, progress, errors, selection and
 * confirm dialogs and the sign intent are all driven through these calls.
 */
public interface SignScreen extends BaseView {
    void setTitle(String title);
    void clearInput();
    void addAnimationListener(Animator.AnimatorListener listener);
    void setOnCancelListener(Function0<Unit> onCancel);
    void dismiss();
    void showProgress();
    void setLoading(boolean loading);
    void showFile(File file);
    void showException(AppException e);
    void finishSigning();
    void showSelectionDialog(SelectionArgs args);
    void showSelection(SelectionArgs args);
    void showMessage(String message);
    /**
     * Throws IntentSender.SendIntentException when the signing intent cannot be sent, so every
     * caller must catch or declare it.
     */
    void startSignIntent(AppUpdateManager signData, AppUpdateInfo certificate, int type) throws IntentSender.SendIntentException;
    void showConfirmDialog(String message, Function0<Unit> onAccept, Function0<Unit> onReject);
    boolean isSigningAvailable();
    AppUpdateManager getSignData();
}
