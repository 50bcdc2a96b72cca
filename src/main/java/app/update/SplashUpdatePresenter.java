/*
 * Drives the splash screen's update gate. attachView looks for a custom splash animation asset,
 * clears attachments, and then starts checkEnvInfo. That fetches the environment info after either
 * the intro animation's end or a one-second timer, and stores it as the shared UpdateState.
 * showStatusDialog reads that state and chooses a blocking error dialog, a warning or info prompt,
 * or straight navigation. handleState then branches on the UpdateState subtype into an in-app
 * update through AppUpdateManager, an APK download, a text message or an error. The UpdateManager
 * instance is shared by the view's animation and the wait in createUpdateObservable, and every Rx
 * subscription is registered with addDisposable.
 */
package app.update;

import android.content.Context;
import android.content.IntentSender;

import app.animation.UpdateManager;
import app.api2.AttachmentService2;
import app.api2.BackupApi;
import app.base.BasePresenter;
import app.base.BaseView;
import logging.Logger;
import app.model.EnvironmentInfoModel;
import app.packages.PackagesManager;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.update.state.MinVersionCheckMode;
import app.update.state.UpdateInfo;
import app.update.state.UpdateState;
import app.util.ThrowableKt;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import selection.args.SelectionArgs;

import version.VersionComparator;

public final class SplashUpdatePresenter extends BasePresenter<SignScreen, BackupApi> {

    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    /**
     * Used only in attachView, to clear attachments before the first environment check.
     */
    private final AttachmentService2 localeInteractor;
    /**
     * Unlike the other constructor arguments, this is not null-checked; it is passed unchanged to
     * navigateToDestination or navigateToAuth.
     */
    private final SelectionArgs destination;
    private final Context context;
    private final PackagesManager packagesManager;

    /**
     * The same instance is given to the view in showAnimation and watched in
     * createUpdateObservable, so the animation the user sees is what releases the environment
     * check.
     */
    private final UpdateManager updateManager;
    /**
     * The fallback when an in-app update cannot start: startInstall calls it with its flag
     * whenever there is no AppUpdateManager, no available update, or the info request fails.
     */
    private final Function1<Boolean, Unit> retryCallback;
    /**
     * Stays null until checkEnvInfo first succeeds, and is replaced on each later success. Every
     * reader null-guards it, and handleState treats null as an error.
     */
    private UpdateState state;

    public static final int MAX_RETRIES = 8;


    public SplashUpdatePresenter(BackupApi interactor, AttachmentService2 localeInteractor, SelectionArgs destination, Context context, PackagesManager packagesManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(localeInteractor, "localeInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesManager, "packagesManager");
        this.localeInteractor = localeInteractor;
        this.destination = destination;
        this.context = context;
        this.packagesManager = packagesManager;
        this.updateManager = new UpdateManager();


        final class InstallResultCallback extends Lambda implements Function1 {
            InstallResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleResult(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * A true flag (the critical path from the error dialog) tells the view the animation
             * has ended instead of leaving the splash. A false flag goes on into the app as if no
             * update were needed.
             */
            public final void handleResult(boolean isSuccess) {
                if (isSuccess) {
                    SignScreen view = getView();
                    if (view != null) {
                        view.onAnimationEnded();
                    }
                } else {
                    proceedToApp();
                }
            }
        }
        this.retryCallback = new InstallResultCallback();
    }

    /**
     * A static accessor that lets DismissOrCheckAction and DismissOrRetryAction reach the
     * presenter's view.
     */
    public static final SignScreen viewOf(SplashUpdatePresenter presenter) {
        return presenter.getView();
    }

    /**
     * Decides what the user sees from the stored state. If the mode is ERROR and the current
     * version is outdated, it shows the blocking error dialog at the end. If the mode is WARNING
     * and the current version is outdated, it shows a skippable dialog with the server text. If
     * only the minimum version is outdated, it shows a skippable dialog with the local resource
     * text. Otherwise it goes straight into the app.
     */
    private final void showStatusDialog() {
        UpdateState updateState = this.state;
        Boolean bool = null;
        // The block is entered unless both the ERROR mode and an outdated current version hold;
        // that combined case falls through to the error dialog below.
        if (!((updateState != null ? updateState.getInfo() : null) != null ? (updateState != null ? updateState.getInfo() : null).getCheckMode() == MinVersionCheckMode.ERROR : false) || !isCurrentVersionOutdated()) {
            UpdateState updateState2 = this.state;
            if (updateState2 != null) {
                if ((updateState2 != null ? updateState2.getInfo() : null) != null) {
                    // bool stays null when state or info is missing, so the areEqual check below
                    // fails and the warning branch is skipped.
                    bool = Boolean.valueOf((updateState2 != null ? updateState2.getInfo() : null).getCheckMode() == MinVersionCheckMode.WARNING);
                }
            }
            if (Intrinsics.areEqual((Object) bool, true) && isCurrentVersionOutdated()) {
                SignScreen view = getView();
                if (view != null) {
                    UpdateState updateState3 = this.state;
                    String errorText = (updateState3 != null ? updateState3.getInfo() : null) != null ? (updateState3 != null ? updateState3.getInfo() : null).getErrorText() : null;


                    final class ConfirmWarningAction extends Lambda implements Function0 {
                        ConfirmWarningAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Confirming with false means a failed install start goes on into the
                            // app rather than staying on the splash.
                            launchWithoutUpdate();
                            return Unit.INSTANCE;
                        }

                        public final void launchWithoutUpdate() {
                            handleState(false);
                        }
                    }

                    final class SkipWarningAction extends Lambda implements Function0 {
                        SkipWarningAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            skipWarning();
                            return Unit.INSTANCE;
                        }

                        public final void skipWarning() {
                            // onUpdateCancelled re-checks ERROR plus an outdated current version.
                            // That cannot hold in this branch, so skipping ends in proceedToApp.
                            SplashUpdatePresenter.this.onUpdateCancelled();
                        }
                    }

                    view.showConfirmDialog(errorText, new ConfirmWarningAction(), new SkipWarningAction());
                    return;
                }
                return;
            } else if (isMinVersionOutdated()) {
                SignScreen view2 = getView();
                if (view2 != null) {
                    final class ConfirmInfoAction extends Lambda implements Function0 {
                        ConfirmInfoAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            confirmInfo();
                            return Unit.INSTANCE;
                        }

                        public final void confirmInfo() {
                            handleState(false);
                        }
                    }

                    final class SkipInfoAction extends Lambda implements Function0 {
                        SkipInfoAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            skipInfo();
                            return Unit.INSTANCE;
                        }

                        public final void skipInfo() {
                            SplashUpdatePresenter.this.onUpdateCancelled();
                        }
                    }

                    // Unlike the warning branch, the text comes from a local string resource, not
                    // from the server's error text.
                    view2.showConfirmDialog(this.context.getString(ResourceIds.update_available_message), new ConfirmInfoAction(), new SkipInfoAction());
                    return;
                }
                return;
            } else {
                proceedToApp();
                return;
            }
        }
        // Blocking case: the confirm action retries with the critical flag and the cancel action
        // closes the screen, so there is no path into the app from here.
        SignScreen view3 = getView();
        if (view3 != null) {

            UpdateState updateState4 = this.state;
            final class ConfirmErrorAction extends Lambda implements Function0 {
                ConfirmErrorAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runAction();
                    return Unit.INSTANCE;
                }

                public final void runAction() {
                    // Passing true makes install failures call view.onAnimationEnded instead of
                    // proceeding, and makes a failed update-flow start show a plain error.
                    handleState(true);
                }
            }

            final class CancelErrorAction extends Lambda implements Function0 {
                CancelErrorAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismissDialog();
                    return Unit.INSTANCE;
                }

                public final void dismissDialog() {
                    SignScreen view4 = getView();
                    if (view4 != null) {
                        view4.finish();
                    }
                }
            }

            view3.showConfirmDialog((updateState4 != null ? updateState4.getInfo() : null) != null ? (updateState4 != null ? updateState4.getInfo() : null).getErrorText() : null, new ConfirmErrorAction(), new CancelErrorAction());
        }
    }

    /**
     * Loads the environment info and publishes it. backupStatus is flat-mapped through
     * startBackup, which re-emits the same pair once the backup completable finishes. The result
     * is zipped with statusSingle, the animation or timer wait, so nothing is shown until both are
     * done. An error in either source, or from startBackup, reaches EnvErrorHandler.
     */
    private final void checkEnvInfo(Single<?> statusSingle) {
        Single<?> status = getInteractor().backupStatus();
        final class EnvInfoMapper extends Lambda implements Function1 {
            EnvInfoMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((Pair) p1);
            }

            public final SingleSource<? extends Pair<EnvironmentInfoModel, String>> invoke(final Pair<EnvironmentInfoModel, String> envInfo) {
                Intrinsics.checkNotNullParameter(envInfo, "envInfo");
                // toSingle turns completion of startBackup into the original pair, so the value
                // after the flatMap is still the environment info and status text.
                return SplashUpdatePresenter.this.getInteractor().startBackup().toSingle(() -> passThrough(envInfo));
            }

            private static final Pair passThrough(Pair envInfo) {
                Intrinsics.checkNotNullParameter(envInfo, "$envInfo");
                return envInfo;
            }
        }
        Function1 envInfoMapper = new EnvInfoMapper();
        Single envInfoSingle = status.flatMap((v2) -> invokeEnvMapper(envInfoMapper, v2)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(envInfoSingle, "subscribeOn(...)");
        // ZipPair builds the result from the second source only; statusSingle contributes its
        // timing, not its value.
        Single zipInfo = Single.zip(statusSingle, envInfoSingle, new ZipPair());
        Intrinsics.checkNotNullExpressionValue(zipInfo, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        Single envInfoSingleDefaultEnv = ObservableUtils.applyDefaults(zipInfo);
        final class EnvInfoHandler extends Lambda implements Function1 {
            EnvInfoHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleEnvInfo((Pair) p1);
                return Unit.INSTANCE;
            }

            /**
             * The state is stored before the status text is checked, so it is present even when
             * only a message is shown. A later showStatusDialog, for example from
             * waitForEnvAndCheck, then works on it.
             */
            public final void handleEnvInfo(Pair<EnvironmentInfoModel, String> pair) {
                EnvironmentInfoModel envInfo = pair.getFirst();
                String statusText = pair.getSecond();
                SplashUpdatePresenter.this.state = UpdateState.COMPANION.create(SplashUpdatePresenter.this.packagesManager, new UpdateInfo(envInfo.getMinVersionCheckMode(), envInfo.getMinVersionAndroid(), envInfo.getMinVersionErrorText(), envInfo.getCurrentVersionAndroid(), envInfo.getCurrentVersionApkUrl(), envInfo.getUpdSource()));
                // An empty status text means no notice is pending, so the normal dialog logic
                // runs. Any other text is shown instead of the dialogs.
                if (statusText.length() == 0) {
                    SplashUpdatePresenter.this.showStatusDialog();
                    return;
                }
                SignScreen view = SplashUpdatePresenter.this.getView();
                if (view != null) {
                    view.showUpdateMessage(statusText);
                    return;
                }
                return;
            }
        }
        Function1 handler = new EnvInfoHandler();
        Consumer consumer = (v2) -> invokeEnvSuccess(handler, v2);
        final class EnvErrorHandler extends Lambda implements Function1 {
            EnvErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                reportEnvError((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void reportEnvError(Throwable e) {
                SignScreen view = SplashUpdatePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    // toApiError falls back to the env_info_error resource for the message the
                    // view shows.
                    view.showErrorMessage(ThrowableKt.toApiError(e, ResourceIds.env_info_error));
                }
            }
        }
        Function1 errorHandler = new EnvErrorHandler();
        Disposable disposable = envInfoSingleDefaultEnv.subscribe(consumer, (v2) -> invokeEnvError(errorHandler, v2));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * These static helpers adapt Kotlin Function1 handlers to the Rx functional interfaces; each
     * simply forwards its argument.
     */
    private static final SingleSource invokeEnvMapper(Function1 function1, Object p0) {
        return (SingleSource) function1.invoke(p0);
    }

    private static final void invokeEnvSuccess(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void invokeEnvError(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    /**
     * Builds the wait that gates the environment result. With the intro, it is the first ON_END
     * from the shared UpdateManager; without it, a fixed timer. Both run their subscription on the
     * io scheduler.
     */
    private final Single<?> createUpdateObservable(boolean hasIntro, UpdateManager updateManager) {
        if (hasIntro) {
            Observable<UpdateManager.AnimationState> animationState$app_release = updateManager.getAnimationState();
            Function1 isEnd = AnimationEndPredicate.INSTANCE;
            // firstOrError makes the Single fail if the animation stream completes without ever
            // reporting ON_END, and that failure goes to EnvErrorHandler through the zip.
            Single single = animationState$app_release.filter((v2) -> invokeEndFilter(isEnd, v2)).firstOrError().subscribeOn(Schedulers.io());
            Intrinsics.checkNotNull(single);
            return single;
        }
        // 1000 ms, so a splash with no intro still waits one second before any dialog appears.
        Single single2 = Single.timer(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(single2);
        return single2;
    }

    private static final boolean invokeEndFilter(Function1 function1, Object p0) {
        return ((Boolean) function1.invoke(p0)).booleanValue();
    }

    /**
     * Leaves the splash. When the backup is ready, it opens the destination and then finishes this
     * screen. Otherwise it opens authentication with the same destination and leaves this screen
     * in place.
     */
    private final void proceedToApp() {
        if (getInteractor().isBackupReady()) {
            SignScreen view = getView();
            if (view != null) {
                view.navigateToDestination(this.destination);
            }
            SignScreen view2 = getView();
            if (view2 != null) {
                view2.finish();
                return;
            }
            return;
        }
        SignScreen view3 = getView();
        if (view3 != null) {
            view3.navigateToAuth(this.destination);
        }
    }

    /**
     * True when VersionComparator orders the fixed version string before the server's minimum
     * version (compare returns negative).
     */
    private final boolean isMinVersionOutdated() {
        VersionComparator comparator = new VersionComparator();
        UpdateState updateState = this.state;
        return comparator.compare("46.1.14", (String) ((updateState != null ? updateState.getInfo() : null) != null ? (updateState != null ? updateState.getInfo() : null).getMinVersion() : null)) < 0;
    }

    /**
     * Same comparison as isMinVersionOutdated, but against the server's current version.
     */
    private final boolean isCurrentVersionOutdated() {
        VersionComparator comparator = new VersionComparator();
        UpdateState updateState = this.state;
        return comparator.compare("46.1.14", (String) ((updateState != null ? updateState.getInfo() : null) != null ? (updateState != null ? updateState.getInfo() : null).getCurrentVersion() : null)) < 0;
    }

    /**
     * Downloads the APK from the stored URL and hands the file to the view for installation. A
     * progress indicator is shown for the lifetime of the subscription.
     */
    private final void downloadUpdate() {
        BackupApi interactor = getInteractor();
        UpdateState updateState = this.state;
        UpdateInfo info = updateState != null ? updateState.getInfo() : null;
        String str = info != null ? info.getApkUrl() : null;
        // An empty string replaces a missing URL. showUpdateDialogWithDetails already returns
        // early on a null or empty URL before this can be reached.
        Single backupSingle = ObservableUtils.applyDefaults(interactor.backupFile(str == null ? "" : str));
        final class DownloadStartHandler extends Lambda implements Function1 {
            DownloadStartHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onDownloadStart((Disposable) p1);
                return Unit.INSTANCE;
            }

            public final void onDownloadStart(Disposable disposable) {
                SignScreen view = SplashUpdatePresenter.this.getView();
                if (view != null) {
                    view.setProgressVisible(true);
                }
            }
        }
        Function1 onDownloadStart = new DownloadStartHandler();
        // doOnSubscribe shows the progress, and doFinally hides it on success, error or disposal,
        // so the indicator cannot be left visible.
        Single backupSingle2 = backupSingle.doOnSubscribe((v2) -> invokeDownloadStart(onDownloadStart, v2)).doFinally(() -> downloadUpdate$lambda$8(this));
        final class DownloadFileHandler extends Lambda implements Function1 {
            DownloadFileHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onDownloadFile((File) p1);
                return Unit.INSTANCE;
            }

            public final void onDownloadFile(File file) {
                SignScreen view = SplashUpdatePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.installFile(file);
                }
            }
        }
        Function1 fileHandler = new DownloadFileHandler();
        Consumer consumer = (v2) -> invokeDownloadSuccess(fileHandler, v2);
        final class DownloadErrorHandler extends Lambda implements Function1 {
            DownloadErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onDownloadFailed((Throwable) p1);
                return Unit.INSTANCE;
            }

            /**
             * The throwable is not inspected; every download failure shows the same generic error.
             */
            public final void onDownloadFailed(Throwable e) {
                SignScreen view = SplashUpdatePresenter.this.getView();
                if (view != null) {
                    view.showError();
                }
            }
        }
        Function1 errorHandler = new DownloadErrorHandler();
        Disposable disposable = backupSingle2.subscribe(consumer, (v2) -> invokeDownloadError(errorHandler, v2));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokeDownloadStart(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void downloadUpdate$lambda$8(SplashUpdatePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SignScreen view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private static final void invokeDownloadSuccess(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void invokeDownloadError(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    /**
     * Forwards attachView's clear-attachment errors to its no-op handler.
     */
    private static final void invokeStartTrigger(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    /**
     * Runs when attachment clearing ends, successfully or not, and starts the environment check
     * with the wait chosen by the asset flag.
     */
    private static final void subscribeCallback$lambda$6(SplashUpdatePresenter presenter, boolean $hasUpdatePermission1) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.checkEnvInfo(presenter.createUpdateObservable($hasUpdatePermission1, presenter.updateManager));
    }

    /**
     * With the custom animation asset present, the view plays it on the shared UpdateManager,
     * which later emits ON_END. Otherwise the view skips it.
     */
    private final void handleUpdateAvailability(boolean hasUpdatePermission, UpdateManager updateManager) {
        if (hasUpdatePermission) {
            SignScreen view = getView();
            if (view != null) {
                view.showAnimation(updateManager);
                return;
            }
            return;
        }
        SignScreen view2 = getView();
        if (view2 != null) {
            view2.skipAnimation();
        }
    }

    /**
     * Dispatches on the UpdateState subtype. The flag is forwarded only to startInstall, where it
     * decides what happens on failure.
     */
    private final void handleState(boolean hasUpdatePermission) {
        UpdateState currentState = this.state;
        if (currentState instanceof UpdateState.Install) {
            startInstall(hasUpdatePermission);
            return;
        }
        if (currentState instanceof UpdateState.Message) {
            String message = ((UpdateState.Message) currentState).getMessage();
            showMessage(message);
            return;
        }
        if (currentState instanceof UpdateState.Confirm) {
            showUpdateDialogWithDetails();
            return;
        }
        // The else branch also covers a null state, since instanceof is false for null, so a
        // missing state shows the same error.
        if (currentState instanceof UpdateState.Error) {
            SignScreen view = getView();
            if (view != null) {
                view.showError();
            }
        } else {
            SignScreen view2 = getView();
            if (view2 != null) {
                view2.showError();
            }
        }
    }

    /**
     * Asks the user to download the APK update. A missing or empty minimum version or APK URL
     * skips the prompt and goes into the app. Critical means check mode ERROR and controls what
     * dismissing does.
     */
    private final void showUpdateDialogWithDetails() {
        UpdateState updateState = this.state;
        CharSequence minVersion = (updateState != null ? updateState.getInfo() : null) != null ? (updateState != null ? updateState.getInfo() : null).getMinVersion() : null;
        if (minVersion == null || minVersion.length() == 0) {
            proceedToApp();
            return;
        }
        UpdateState updateState2 = this.state;
        CharSequence apkUrl = (updateState2 != null ? updateState2.getInfo() : null) != null ? (updateState2 != null ? updateState2.getInfo() : null).getApkUrl() : null;
        if (apkUrl == null || apkUrl.length() == 0) {
            proceedToApp();
            return;
        }
        UpdateState updateState3 = this.state;
        boolean isCritical = (updateState3 != null ? updateState3.getInfo() : null) != null ? (updateState3 != null ? updateState3.getInfo() : null).getCheckMode() == MinVersionCheckMode.ERROR : false;
        SignScreen view = getView();
        if (view != null) {
            UpdateState updateState4 = this.state;
            String errorText = (updateState4 != null ? updateState4.getInfo() : null) != null ? (updateState4 != null ? updateState4.getInfo() : null).getErrorText() : null;


            final class DismissOrCheckActionHolder extends Lambda implements Function0 {
                DismissOrCheckActionHolder() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runAction();
                    return Unit.INSTANCE;
                }

                /**
                 * The download starts only while the view reports itself active. Otherwise a
                 * dismiss dialog is shown whose action finishes or cancels depending on
                 * isCritical.
                 */
                public final void runAction() {
                    SignScreen view2 = getView();
                    if (view2 != null && view2.isActive()) {
                        downloadUpdate();
                        return;
                    }
                    SignScreen view3 = getView();
                    if (view3 != null) {
                        view3.showDismissDialog(new DismissOrCheckAction(isCritical, SplashUpdatePresenter.this));
                    }
                }
            }

            // DismissOrRetryAction serves as the cancel action: a critical update closes the
            // screen, otherwise onUpdateCancelled runs.
            view.showConfirmDialog(errorText, new DismissOrCheckActionHolder(), new DismissOrRetryAction(isCritical, this));
        }
    }

    /**
     * Starts an in-app update through Play Core's AppUpdateManager when the view supplies one.
     * Every failure path ends in retryCallback with the same flag, except a failed update-flow
     * start.
     */
    private final void startInstall(boolean hasUpdatePermission) {
        SignScreen view = getView();
        final AppUpdateManager appUpdateManager = view != null ? view.getAppUpdateManager() : null;
        if (appUpdateManager == null) {
            // No manager from the view (or no view) skips the Play Core query entirely.
            this.retryCallback.invoke(hasUpdatePermission);
            return;
        }
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        final class InstallResultHandler extends Lambda implements Function1 {
            InstallResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleInstallResult((AppUpdateInfo) p1);
                return Unit.INSTANCE;
            }

            public final void handleInstallResult(AppUpdateInfo it) {
                // 2 is Play Core's UpdateAvailability value for an available update; any other
                // value is handled as no update.
                if (it.updateAvailability() == 2) {
                    try {
                        Logger.info(SplashUpdatePresenter.this, "Запуск обновления приложения", null, 2, null);
                        SignScreen view2 = SplashUpdatePresenter.this.getView();
                        if (view2 != null) {
                            AppUpdateManager appUpdateManager2 = appUpdateManager;
                            Intrinsics.checkNotNull(it);
                            // The flag is turned into 1 or 0 for the view's update-flow call.
                            view2.startUpdateFlow(appUpdateManager2, it, hasUpdatePermission ? 1 : 0);
                            return;
                        }
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        Logger.error(SplashUpdatePresenter.this, "Ошибка запуска обновления приложения", null, 2, null);
                        if (hasUpdatePermission) {
                            SignScreen view3 = SplashUpdatePresenter.this.getView();
                            if (view3 != null) {
                                view3.showError();
                                return;
                            }
                            return;
                        }
                        BaseView view4 = SplashUpdatePresenter.this.getView();
                        if (view4 != null) {
                            view4.showErrorById(ResourceIds.update_start_error);
                        }
                        proceedToApp();
                        return;
                    }
                }
                // Not available: fall back exactly as when the manager is missing.
                Logger.error(SplashUpdatePresenter.this, "Нет доступных обновлений приложения", null, 2, null);
                SplashUpdatePresenter.this.retryCallback.invoke(hasUpdatePermission);
            }
        }
        Function1 handler = new InstallResultHandler();
        appUpdateInfo.addOnSuccessListener((v2) -> invokeInstallResult(handler, v2));
        // A failed info query logs the failure and takes the same fallback as an unavailable
        // update.
        appUpdateInfo.addOnFailureListener((exc) -> startInstall$lambda$13(this, hasUpdatePermission, exc));
    }

    private static final void invokeInstallResult(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void startInstall$lambda$13(SplashUpdatePresenter presenter, boolean $hasUpdatePermission1, Exception e) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.error(presenter, "Ошибка проверки обновлений приложения", null, 2, null);
        presenter.retryCallback.invoke($hasUpdatePermission1);
    }

    private final void showMessage(String str) {
        SignScreen view = getView();
        if (view != null) {
            view.showText(str);
        }
    }

    /**
     * Re-runs the dialog decision once withdrawStatus completes, reusing the state stored by the
     * last environment check.
     */
    public final void waitForEnvAndCheck() {
        Disposable disposable = CompletableAdapter.adapt(getInteractor().withdrawStatus()).subscribe(() -> waitForEnvAndCheck$lambda$14(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void waitForEnvAndCheck$lambda$14(SplashUpdatePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.showStatusDialog();
    }

    /**
     * When the mode is ERROR and the current version is outdated, cancelling is refused and the
     * blocking error dialog is shown again. In every other case the app opens.
     */
    public final void onUpdateCancelled() {
        Logger.info(this, "Обновление было отменено", null, 2, null);
        UpdateState updateState = this.state;
        if (((updateState != null ? updateState.getInfo() : null) != null ? (updateState != null ? updateState.getInfo() : null).getCheckMode() == MinVersionCheckMode.ERROR : false) && isCurrentVersionOutdated()) {
            showStatusDialog();
        } else {
            proceedToApp();
        }
    }

    /**
     * The update flow or the store page came back with success.
     */
    public final void onUpdateCompleted() {
        onUpdateSucceeded();
    }

    /**
     * Back from the unknown-sources settings, whatever the user did there: the update is checked
     * again, so the install permission is asked again.
     */
    public final void onUnknownSourcesSettingsClosed() {
        startUpdateCheck();
    }

    /**
     * The untrusted apps notice was accepted.
     */
    public final void onAcceptDialogTerms() {
        waitForEnvAndCheck();
    }

    /**
     * The untrusted apps notice was declined: the app closes.
     */
    public final void onDeclineDialogTerms() {
        onCancel();
    }

    /**
     * The system splash has gone: the intro animation plays, or the logo.
     */
    public final void onSplashAnimationEnd() {
        checkAvailability();
    }

    /**
     * Both update completion paths end here, log the success, and proceed into the app.
     */
    public final void onUpdateSucceeded() {
        Logger.info(this, "Приложение успешно обновлено", null, 2, null);
        proceedToApp();
    }

    /**
     * The asset check decides which wait the environment check uses: the intro animation's end
     * when the anim folder holds custom_animation_splash.json, otherwise the timer.
     */
    public void attachView(SignScreen view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        String[] AppAssets;
        try {
            AppAssets = this.context.getResources().getAssets().list("anim");
        } catch (IOException e) {
            // sneakyThrow never returns. The throw keyword only lets the compiler treat the catch
            // branch as ending, so AppAssets is definitely assigned below.
            throw sneakyThrow(e);
        }
        boolean hasUpdatePermission = false;
        // list returning null is treated like an absent asset.
        if (AppAssets != null ? ArraysKt.contains(AppAssets, "custom_animation_splash.json") : false) {
            hasUpdatePermission = true;
        }
        Completable clearCompletable = this.localeInteractor.clearAttachment();
        final class AnimationStartError extends Lambda implements Function1 {
            AnimationStartError() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.onError((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
                // errors are ignored; the check continues once the completable ends
            }
        }
        Function1 errorAction = new AnimationStartError();
        boolean subscribeHasUpdatePermission = hasUpdatePermission;
        // onErrorComplete turns a clearing failure into completion, so doOnComplete starts the
        // environment check whether the clearing succeeded or failed.
        Disposable disposable = clearCompletable.doOnError((v1) -> invokeStartTrigger(errorAction, v1)).onErrorComplete().doOnComplete(() -> subscribeCallback$lambda$6(SplashUpdatePresenter.this, subscribeHasUpdatePermission)).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public final void onCancel() {
        SignScreen view = getView();
        if (view != null) {
            view.finish();
        }
    }

    /**
     * Unlike attachView, this does not clear attachments; it recomputes the asset flag and starts
     * the environment check directly.
     */
    public final void startUpdateCheck() {
        Logger.info(this, "Обновление было отменено", null, 2, null);
        String[] AppAssets;
        try {
            AppAssets = this.context.getResources().getAssets().list("anim");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        final boolean handleUpdatePermission = AppAssets != null ? ArraysKt.contains(AppAssets, "custom_animation_splash.json") : false;
        checkEnvInfo(createUpdateObservable(handleUpdatePermission, this.updateManager));
    }

    /**
     * Uses the same asset test as attachView and startUpdateCheck, so the animation shown matches
     * the wait the environment check uses.
     */
    public final void checkAvailability() {
        String[] AppAssets;
        try {
            AppAssets = this.context.getResources().getAssets().list("anim");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        handleUpdateAvailability(AppAssets != null ? ArraysKt.contains(AppAssets, "custom_animation_splash.json") : false, this.updateManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the public marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
