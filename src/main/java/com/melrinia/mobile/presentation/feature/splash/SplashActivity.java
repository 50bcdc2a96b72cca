/*
 * Runs the app's launch screen: installs the system splash screen, replaces its exit with a custom
 * animation, and serves as the SignScreen view that SplashUpdatePresenter is attached to. The
 * interface methods here show update, terms, unknown-sources and error dialogs, install a
 * downloaded APK, open the store page, or move on to login or PIN entry. The presenter is injected
 * in injectComponent with deep-link params read from the launch intent, attached in onPostCreate
 * and detached in onDestroy. Results from the settings page, the store and the in-app update flow
 * come back through result handlers that forward to the presenter.
 */
package com.melrinia.mobile.presentation.feature.splash;

import selection.args.SelectionArgs;

import app.ui.base.BaseActivity;

import app.dialog.confirm2.ConfirmationDialog;

import app.databinding.ActivitySplashBinding;

import app.di.AppComponent;

import app.dialogs.DialogFactory;

import app.errors.AppException;

import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;

import app.update.SignScreen;
import app.update.SplashUpdatePresenter;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import files.FileShareUtils;

import app.util.FragmentUtils;
import app.util.StringExtKt;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashComponent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import java.io.File;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SignScreen {

    public static final SplashCompanion companion;
    public static final int DEFAULT_SPACING;

    /**
     * Filled by the component's inject(this) in injectComponent; read it through getPresenter,
     * which fails loudly if injection has not happened.
     */
    public SplashUpdatePresenter presenter;

    /**
     * Process-wide flag, set true in onPostCreate only on a normal start; this class sets it back
     * to false only through setSplashShown.
     */
    private static boolean splashShown;

    /**
     * Built on the first getValue, which is the first setProgressVisible call, and reused for
     * every later call.
     */
    private final Lazy progressDialog;
    private final ActivityResultLauncher<Intent> unknownSourcesLauncher;
    private final ActivityResultLauncher<Intent> storeLauncher;

    static {
        companion = new SplashCompanion(null);
        DEFAULT_SPACING = 8;
    }

    public SplashActivity() {
        super(ActivityBindingInflater.INSTANCE);

        final class ProgressDialogFactory extends Lambda<ProgressDialog> implements Function0<ProgressDialog> {
            ProgressDialogFactory() {
                super(0);
            }

            @Override
            public final ProgressDialog invoke() {
                android.content.Context context = SplashActivity.this;
                // Deferring creation matters because getString needs the activity's base context,
                // which does not exist yet while the constructor runs.
                return DialogFactory.INSTANCE.createProgressDialog(context, context.getString(ResourceIds.loadingMessage));
            }
        }

        this.progressDialog = LazyKt.lazy(new ProgressDialogFactory());

        SplashActivity context;

        context = this;
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity is started; each result goes to a static handler bound to
        // this instance.
        this.unknownSourcesLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onUnknownSourcesResult(context, result));
        this.storeLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onStoreUpdateResult(context, result));
    }

    private ProgressDialog getProgressDialog() {
        return (ProgressDialog) this.progressDialog.getValue();
    }

    // True when the activity was opened through the app's own scheme://host link on top of an existing task.
    private boolean isDeepLinkEntry() {
        // Intrinsics.areEqual compares the whole data string, so a null data string, or a URI with
        // any extra path or query, does not match and the method returns false.
        if (!Intrinsics.areEqual(this.getString(ResourceIds.deepLinkScheme) + "://" + this.getString(ResourceIds.deepLinkHost),
                this.getIntent().getDataString()))
            return false;

        // When the activity is the root of its task, nothing lies beneath it, so the launch is
        // handled as a normal start.
        return !this.isTaskRoot();
    }

    private static void playEnterAnimation(SplashActivity splashActivity, SplashScreenViewProvider viewProvider) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");

        // Loads splashExitAnimator and runs it on the system splash view handed over by the splash
        // screen library.
        final Animator animator = (AnimatorInflater.loadAnimator(
                ActivityUtils.asContext(splashActivity),
                DrawableIds.splashExitAnimator
        ));
        animator.setTarget(viewProvider.getView());
        animator.start();

        // The listener removes the splash view only when the animation ends, so until then the
        // system splash view stays over the content.
        animator.addListener(new SplashAnimationListener(viewProvider, splashActivity));
    }

    private static void onUnknownSourcesResult(SplashActivity splashActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Called for every result code; the result itself is not inspected.
        splashActivity.getPresenter().onUnknownSourcesSettingsClosed();
    }

    private static void onErrorDialogOk(SplashActivity splashActivity, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // OK on the error dialog finishes the activity, so an error ends this screen.
        splashActivity.closeScreen();
    }

    private static void onStoreUpdateResult(SplashActivity splashActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Only RESULT_OK counts as completed; any other code, such as RESULT_CANCELED when the
        // user backs out, is reported as a cancellation.
        if (activityResult.getResultCode() == RESULT_OK) {
            splashActivity.getPresenter().onUpdateCompleted();
        } else {
            splashActivity.getPresenter().onUpdateCancelled();
        }
    }

    /**
     * Used by UnknownSourcesSettingsAction to start the settings page through the registered
     * launcher.
     */
    public static ActivityResultLauncher getUnknownSourcesLauncher(SplashActivity activity) {
        return activity.unknownSourcesLauncher;
    }

    public static boolean isSplashShown() {
        return SplashActivity.splashShown;
    }

    public static void setSplashShown(boolean splashShown) {
        SplashActivity.splashShown = splashShown;
    }

    @Override
    public void showErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        // Builds a confirmation dialog with the terms title, the given message as its body, and
        // accept and decline buttons. The three actions send OK to acceptance and both cancel and
        // close to decline.
        final ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.newInstance(
                ConfirmationDialog.COMPANION,
                this.getString(ResourceIds.termsTitle),
                message,
                this.getString(ResourceIds.acceptButton),
                this.getString(ResourceIds.declineButton),
                false,
                false,
                false,
                112,
                null
        );
        confirmationDialog.setOnOkAction(new AcceptTermsAction(this.getPresenter()));
        confirmationDialog.setOnCancelAction(new DeclineTermsAction(this.getPresenter()));
        confirmationDialog.setOnCloseAction(new DeclineTermsAltAction(this.getPresenter()));
        confirmationDialog.show(this.getSupportFragmentManager(), confirmationDialog.getTag());
    }

    @Override
    public void startAppUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, int updateType) throws IntentSender.SendIntentException {
        // Null arguments are rejected before the update flow starts, and a failing launch reaches
        // the caller as SendIntentException.
        Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");

        // 1331 is the request code checked in onActivityResult
        appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateType,
                this,
                1331
        );
    }

    /**
     * presenter is expected to be set by the component built in injectComponent. When it is null,
     * the name "presenter" is passed to Intrinsics.throwUninitializedPropertyAccessException and this method returns null.
     */
    public final SplashUpdatePresenter getPresenter() {
        SplashUpdatePresenter presenter = this.presenter;

        if (presenter != null)
            return presenter;

        // Intrinsics.throwUninitializedPropertyAccessException throws
        // UninitializedPropertyAccessException, so when presenter has not been injected the call
        // fails here instead of returning.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");

        return null;
    }

    @Override
    public boolean canInstallPackages() {
        boolean result;

        try {
            // canRequestPackageInstalls tells whether the user has allowed this app to install
            // packages; any Exception during the lookup is treated as not allowed.
            result = ActivityUtils.asContext((android.content.Context) this)
                    .getPackageManager()
                    .canRequestPackageInstalls();
            return result;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void openPinEnter(SelectionArgs deepLinkParams) {
        // Unlike openLogin, this leaves the splash activity in place beneath the PIN screen
        // instead of finishing it.
        this.startActivity(PinEnterActivity.PinEnterCompanion.createIntent(PinEnterActivity.companion, this, null, deepLinkParams, 2, null));
    }

    @Override
    public void showUnknownSourcesDialog(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "cancelAction");
        // The dialog has no message. OK opens the per-app setting for installing unknown apps, and
        // cancel runs the caller's cancelAction.
        final ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.newInstance(
                ConfirmationDialog.COMPANION,
                this.getString(ResourceIds.unknownSourcesTitle),
                null,
                this.getString(ResourceIds.settingsButton),
                this.getString(ResourceIds.cancelButton),
                false,
                false,
                false,
                18,
                null
        );

        final class UnknownSourcesSettingsAction extends Lambda implements Function0 {
            UnknownSourcesSettingsAction() {
                super(0);
            }

            public final void openUnknownSourcesSettings() {
                // For package name p the URI is "package:p", which limits
                // MANAGE_UNKNOWN_APP_SOURCES to this app; when the page closes, the result goes to
                // onUnknownSourcesResult.
                final StringBuilder packageUri = new StringBuilder()
                        .append("package:")
                        .append(SplashActivity.this.getPackageName());
                final Uri uri = android.net.Uri.parse(packageUri.toString());
                SplashActivity.getUnknownSourcesLauncher(SplashActivity.this)
                        .launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
            }

            @Override
            public Object invoke() {
                openUnknownSourcesSettings();
                return Unit.INSTANCE;
            }
        }

        confirmationDialog.setOnOkAction(new UnknownSourcesSettingsAction());
        confirmationDialog.setOnCancelAction(function0);
        confirmationDialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void showUpdateDialog(String title, Function0<Unit> function0, Function0<Unit> function1) {
        Intrinsics.checkNotNullParameter(function0, "updateAction");
        Intrinsics.checkNotNullParameter(function1, "cancelAction");

        final ConfirmationDialog.Companion companion = ConfirmationDialog.COMPANION;
        final String s2 = this.getString(ResourceIds.defaultUpdateMessage);
        Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");
        // The title goes through StringExtKt.orDefaultIfNullOrEmpty with defaultUpdateMessage as
        // the fallback; OK and cancel run the caller's updateAction and cancelAction.
        final ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.newInstance(
                companion,
                StringExtKt.orDefaultIfNullOrEmpty(title, s2),
                null,
                this.getString(ResourceIds.updateButton),
                this.getString(ResourceIds.cancelButton),
                false,
                false,
                false,
                18,
                null
        );

        confirmationDialog.setOnOkAction(function0);
        confirmationDialog.setOnCancelAction(function1);
        confirmationDialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void setProgressVisible(boolean show) {
        // Dismissing first means that show twice still leaves one dialog showing, and false only
        // dismisses; the first call of either kind creates the lazy dialog.
        this.getProgressDialog().dismiss();
        if (show)
            this.getProgressDialog().show();
    }

    @Override
    public void closeScreen() {
        // Also reached through CloseScreenAction, onErrorDialogOk and the end of installApk.
        this.finish();
    }

    @Override
    public void showCloseDialog() {
        final String s2 = this.getString(ResourceIds.closeTitle);
        Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");

        final String s3 = this.getString(ResourceIds.closeMessage);
        Intrinsics.checkNotNullExpressionValue(s3, "getString(...)");

        // A message dialog whose action, CloseScreenAction, finishes the activity.
        DialogFactory.INSTANCE.createMessageDialog(
                s2,
                s3,
                new CloseScreenAction(this)
        ).show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void installApk(File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        // The authority is the package name plus ".file_provider" (package p gives
        // "p.file_provider"). It must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        final Uri uri = FileProvider.getUriForFile(
                ActivityUtils.asContext((Context) this),
                ActivityUtils.asContext((Context) this).getApplicationContext().getApplicationInfo().packageName + ".file_provider",
                file
        );

        final Intent intent = new Intent("android.intent.action.VIEW");
        // The APK MIME type sends the VIEW intent to the package installer. The read-permission
        // flag lets the installer open the content URI, and NEW_TASK starts it in its own task.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.startActivity(intent);
        // The splash finishes right after handing off to the installer.
        this.closeScreen();
    }

    @Override
    public AppUpdateManager getAppUpdateManager() {
        // Creates a new manager on each call; nothing is cached.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
        return appUpdateManager;
    }

    @Override
    public void openLogin(SelectionArgs deepLinkParams) {
        this.startActivity(LoginActivity.companion.createIntent(this, deepLinkParams));
        // Finishing removes the splash from the back stack, so pressing back from login does not
        // return here.
        this.finish();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");

        // The component is built with the deep-link params, and inject(this) fills presenter; this
        // must happen before anything calls getPresenter.
        final SplashComponent.SplashComponentBuilder splashComponentBuilder = appComponent.splashComponentBuilder();

        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        final SelectionArgs deepLinkParams;
        // Reads the same EXTRA_DEEPLINK_PARAMS key that SplashCompanion.createIntent writes. From
        // API 33 the typed getParcelableExtra is used. Older releases read the untyped extra and
        // keep it only if it is a SelectionArgs, so a missing or foreign extra gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            deepLinkParams = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
        } else {
            final Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            deepLinkParams = extra instanceof SelectionArgs ? (SelectionArgs) extra : null;
        }

        splashComponentBuilder.setDependency(deepLinkParams).build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result path for startAppUpdate, with the same split as onStoreUpdateResult: RESULT_OK
        // completes and any other code cancels.
        if (requestCode == 1331) {
            if (resultCode == RESULT_OK) {
                getPresenter().onUpdateCompleted();
            } else {
                getPresenter().onUpdateCancelled();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen;

        SplashActivity context;

        // installSplashScreen is called before super.onCreate, as the androidx splash screen
        // library requires, so the splash theme is switched before the content is set.
        splashScreen = SplashScreen.Companion.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        context = this;

        // Setting an exit listener keeps the system splash view on screen until
        // playEnterAnimation's animator ends and removes it.
        splashScreen.setOnExitAnimationListener(viewProvider -> playEnterAnimation(context, viewProvider));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances attachView in onPostCreate, including when the activity finished at once as a
        // deep-link entry.
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The presenter is attached before the deep-link check, so it is attached even when the
        // activity finishes right away.
        this.getPresenter().attachView(this);

        // A deep-link entry on top of an existing task just closes, leaving that task's screens in
        // place, and does not mark the splash as shown.
        if (this.isDeepLinkEntry()) {
            this.finish();
            return;
        }

        // Reached only on a normal start.
        splashShown = true;
    }

    @Override
    public void openStorePage(String storePageUrl) {
        Intrinsics.checkNotNullParameter(storePageUrl, "storePageUrl");
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(android.net.Uri.parse(storePageUrl));
        // setFlags replaces any other flags with FLAG_ACTIVITY_PREVIOUS_IS_TOP; the store's result
        // arrives in onStoreUpdateResult through storeLauncher.
        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        storeLauncher.launch(intent);
    }

    @Override
    public void openAppInfo() {
        FileShareUtils.INSTANCE.openAppInfo(ActivityUtils.asContext((android.content.Context) this));
    }

    @Override
    public void playLottieAnimation(android.animation.Animator.AnimatorListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Makes the Lottie view visible, loads the animation from the asset path and adds the
        // listener. Listeners from earlier calls are not removed, so they pile up if this is
        // called more than once.
        final LottieAnimationView lavSplashAnimation = this.getBinding().lavSplashAnimation;
        Intrinsics.checkNotNullExpressionValue(lavSplashAnimation, "lavSplashAnimation");
        ViewUtilsKt.setVisibleIf(lavSplashAnimation, true);
        this.getBinding().lavSplashAnimation.setAnimation("anim/custom_animation_splash.json");
        this.getBinding().lavSplashAnimation.addAnimatorListener(listener);
    }

    @Override
    public void showErrorDialog(AppException appException) {
        Intrinsics.checkNotNullParameter(appException, "e");

        SplashActivity context;

        context = this;
        // The dialog cannot be cancelled and has only an OK button, so the only way out is
        // onErrorDialogOk, which finishes the activity.
        new AlertDialog.Builder((android.content.Context) this)
                .setTitle(this.getString(ResourceIds.errorTitle))
                .setMessage(appException.toMessage((Context) this))
                .setCancelable(false)
                .setNegativeButton(this.getString(ResourceIds.okButton), (dialogInterface, which) -> onErrorDialogOk(context, dialogInterface, which))
                .show();
    }

    @Override
    public void playLogoAnimation() {
        // getIdentifier returns 0 when this package has no drawable named custom_logo_splash; in
        // that case the logo view is left untouched and no animation runs.
        final int identifier = this.getResources().getIdentifier("custom_logo_splash", "drawable", this.getPackageName());
        if (identifier != 0) {
            final ImageView ivSplashLogo = this.getBinding().ivSplashLogo;
            Intrinsics.checkNotNullExpressionValue(ivSplashLogo, "ivSplashLogo");
            ViewUtilsKt.setVisibleIf(ivSplashLogo, true);

            final ImageView logoView = this.getBinding().ivSplashLogo;
            final android.content.Context drawableContext = ActivityUtils.asContext((android.content.Context) this);
            logoView.setImageDrawable(ContextCompat.getDrawable(drawableContext, identifier));

            final android.content.Context context = ActivityUtils.asContext((android.content.Context) this);
            // logoAppearAnimator runs on the logo view after the view has been made visible and
            // given the drawable.
            final Animator animator = AnimatorInflater.loadAnimator(context, DrawableIds.logoAppearAnimator);
            animator.setTarget(this.getBinding().ivSplashLogo);
            animator.start();
        }
    }

    public static final class SplashCompanion {

        private SplashCompanion() {
        }

        public SplashCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes the params under the EXTRA_DEEPLINK_PARAMS key that injectComponent reads; a null
         * selectionArgs is stored as-is and read back as null.
         */
        public final android.content.Intent createIntent(android.content.Context context, SelectionArgs selectionArgs) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            final Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", selectionArgs);
            return intent;
        }

        public final boolean isSplashShown() {
            return SplashActivity.isSplashShown();
        }

        public final void setSplashShown(boolean shown) {
            SplashActivity.setSplashShown(shown);
        }
    }
}
