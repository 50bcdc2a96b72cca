/*
 * Base screen for activities built on a view binding. onCreate injects the application's component
 * and attaches the session inactivity timer. It then inflates the binding through the
 * constructor's binder, sets it as content and creates the progress dialog. BaseView calls are
 * shown here as toasts, error bottom sheets or that progress dialog, and BaseFragment and
 * BasePreferenceFragment forward their calls to these. Every back press, from the system or the
 * toolbar home button, goes through one dispatcher callback gated by backPressCondition; while
 * started, the activity also tracks in-app update install states and offers a restart snackbar
 * once an update is downloaded.
 */
package app.ui.base;

import app.base.BaseView;
import app.dialog.error.ErrorBottomSheetDialog;
import app.dialogs.DialogFactory;
import app.errors.AppException;
import app.payment.form.ActivityUtils;
import app.payment.form.ColorResolver;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.FragmentUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.resources.InactivityTimer;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

@SuppressLint("Registered")
public abstract class BaseActivity<B extends ViewBinding>
        extends AppCompatActivity
        implements BaseView {

    /**
     * Turns a LayoutInflater into the screen's binding; it is invoked once per onCreate.
     */
    private final Function1<LayoutInflater, B> bindingInflater;
    /**
     * Created on first access, normally in onStart, and then reused for registering, querying and
     * unregistering, so the listener is removed from the same manager it was added to.
     */
    private final Lazy<AppUpdateManager> appUpdateManagerLazy = LazyKt.lazy(this::createAppUpdateManager);

    /**
     * Called through installStateListener for each install-state change while the activity is
     * started; every other status is ignored.
     */
    private void onInstallStateUpdate(InstallState state) {
        // 11 = InstallStatus.DOWNLOADED
        if (state.installStatus() == 11) {
            showUpdateSnackbar(getAppUpdateManager());
        }
    }

    private AppUpdateManager getAppUpdateManager() {
        return appUpdateManagerLazy.getValue();
    }

    /**
     * Needs the binding, so it only works after onCreate; the indefinite snackbar stays until
     * dismissed or replaced, and its action asks the update manager to complete the downloaded
     * update.
     */
    private void showUpdateSnackbar(AppUpdateManager appUpdateManager) {
        Snackbar snackbar = Snackbar.make(
                getBinding().getRoot(),
                getString(StringIds.update_ready),
                Snackbar.LENGTH_INDEFINITE
        );

        snackbar.setAction(
                getString(StringIds.restart),
                v -> appUpdateManager.completeUpdate()
        );
        snackbar.setBackgroundTint(getColor(ResourceIds.brand_warning_light));
        snackbar.show();
    }

    /**
     * Looks the component up on the application context on each call; throws IllegalStateException
     * when the application does not implement AppComponentProvider or returns no component.
     */
    private final AppComponent getAppComponent() {
        Context appContext = getApplicationContext();

        AppComponentProvider provider =
                appContext instanceof AppComponentProvider
                        ? (AppComponentProvider) appContext
                        : null;

        AppComponent component = provider != null ? provider.getComponent() : null;
        if (component == null) throw new IllegalStateException("Не найден компонент модуля presentation");

        return component;
    }

    private B binding;
    /**
     * The default always yields true, so back pops the fragment back stack or finishes; a function
     * returning false or a non-Boolean makes back only hide the keyboard.
     */
    private Function0<?> backPressCondition = TrueSupplier.INSTANCE;
    /**
     * Set in onCreate; setLoading throws if called before that.
     */
    private Dialog progressDialog;

    /**
     * Written by SessionTimerBinder during onCreate; onResume and onUserInteraction check it for
     * null before use.
     */
    public InactivityTimer sessionInactivityTimer;

    @SuppressWarnings("unchecked")
    public BaseActivity(Function1<? super LayoutInflater, ? extends B> binder) {
        // The raw-type cast narrows the wildcard binder to the field's exact type; the value
        // returned is still the B the binder produced.
        this.bindingInflater = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    @Override
    public void showToast(String str) {
        ColorResolver.showToastText(this, str, 0, 2, null);
    }

    @Override
    public void showMessage(String str) {
        // Shows the text in an error bottom sheet with no cancel action, on the activity's
        // fragment manager under the tag FragmentUtils gives it.
        ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, str, 0, false, null, 14, null);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showConfirmation(String str, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, str, 0, false, null, 14, null);
        // Same sheet as showMessage, with cancelActionListener attached as the sheet's cancel
        // action.
        dialog.setOnCancelAction(cancelActionListener);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Always dismisses first, so repeated true calls never stack a second dialog and false
        // just hides it; throws the uninitialized-property exception before onCreate has created
        // the dialog.
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            dialog = null;
        }
        dialog.dismiss();
        if (isLoading) {
            Dialog dialog2 = this.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                dialog2 = null;
            }
            dialog2.show();
        }
    }

    @Override
    public void showErrorDialog(AppException appException, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(appException, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // Turns the exception into text for this context and reuses showConfirmation, so the
        // cancel listener is kept.
        showConfirmation(appException.describe(this), cancelActionListener);
    }

    @Override
    public void showError(AppException appException) {
        Intrinsics.checkNotNullParameter(appException, "exception");
        ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, appException.describe(this), 0, false, null, 14, null);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showConfirmationById(int resource, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        ErrorBottomSheetDialog.Companion companion = ErrorBottomSheetDialog.Companion;
        String string = getString(resource);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(companion, string, 0, false, null, 14, null);
        dialog.setOnCancelAction(cancelActionListener);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showMessageById(int id) {
        ColorResolver.showToastRes(this, id, 0, 2, null);
    }

    /**
     * Overridable hook; onCreate calls it once after setContentView, and setLoading shows and
     * hides the dialog it returns.
     */
    protected Dialog createProgressDialog() {
        return DialogFactory.createProgressDialog(DialogFactory.INSTANCE, this, null, 2, null);
    }

    /**
     * Does nothing beyond the null check; subclasses override it to take what they need from the
     * component, and onCreate calls it before super.onCreate.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    /**
     * getBinding under the name some screens call it by.
     */
    protected final B binding() {
        return getBinding();
    }

    /**
     * getSupportFragmentManager under the name some screens call it by.
     */
    protected final androidx.fragment.app.FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Throws the uninitialized-property exception until onCreate has inflated the binding.
     */
    protected final B getBinding() {
        B binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @SuppressWarnings("unchecked")
    public final Function0<Object> getBackPressCondition() {
        // The unchecked cast only widens the stored function's result type to Object; callers
        // still have to check for a Boolean.
        return (Function0<Object>) this.backPressCondition;
    }

    @Override
    public void showErrorById(int resource) {
        ErrorBottomSheetDialog.Companion companion = ErrorBottomSheetDialog.Companion;
        String string = getString(resource);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(companion, string, 0, false, null, 14, null);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Throws if no timer was bound; onResume and onUserInteraction read the field directly first
     * to avoid that.
     */
    public final InactivityTimer getSessionInactivityTimer() {
        InactivityTimer inactivityTimer = this.sessionInactivityTimer;
        if (inactivityTimer != null) {
            return inactivityTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionInactivityTimer");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and timer binding run before super.onCreate, so an injectComponent override
        // runs while the binding, content view and progress dialog do not exist yet.
        injectComponent(getAppComponent());
        // Fetches the component a second time to hand its session timer to this activity.
        SessionTimerBinder.bind(this, getAppComponent().sessionInactivityTimer());
        super.onCreate(savedInstanceState);

        // The binding must be set before setContentView and before anything that calls getBinding,
        // such as the update snackbar.
        binding = bindingInflater.invoke(getLayoutInflater());
        setContentView(getBinding().getRoot());
        progressDialog = createProgressDialog();
        // Back press: hide the keyboard, then finish when the back-press condition allows it.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ActivityUtils.hideKeyboard(BaseActivity.this);
                Object obj = BaseActivity.this.getBackPressCondition().invoke();
                // A result that is not a Boolean counts as false; the callback stays enabled, so
                // the back press is consumed either way.
                Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
                // Example: with the condition true and one fragment on the back stack, that
                // fragment is popped and the activity stays; with an empty stack
                // popBackStackImmediate returns false and the activity finishes.
                if (bool != null && bool &&
                        !BaseActivity.this.getSupportFragmentManager().popBackStackImmediate())
                    BaseActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar home button is routed through the same dispatcher, so it follows the
        // callback registered in onCreate.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer may be unbound; when it is bound but not expired, resuming does nothing more.
        if (this.sessionInactivityTimer != null) {
            if (!getSessionInactivityTimer().isExpired()) return;
            getSessionInactivityTimer().onExpired();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering before the info query means a download that finishes afterwards reaches the
        // listener, while one already finished is caught by the query below.
        getAppUpdateManager().registerListener(installStateListener);

        Task<AppUpdateInfo> task = getAppUpdateManager().getAppUpdateInfo();

        // Covers an update that finished downloading while the activity was stopped and no
        // listener was registered.
        task.addOnSuccessListener(state -> {
            // 11 = InstallStatus.DOWNLOADED
            if (state.installStatus() == 11) {
                showUpdateSnackbar(getAppUpdateManager());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the manager stops calling back into a stopped
        // activity.
        getAppUpdateManager().unregisterListener(installStateListener);
    }

    private final AppUpdateManager createAppUpdateManager() {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
        return appUpdateManager;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (this.sessionInactivityTimer != null) {
            // Each user touch or key event resets the timer when one is bound.
            getSessionInactivityTimer().reset();
        }
    }

    /**
     * Screens swap the back-press gate here; the callback reads it on every back press, so a
     * change applies to the next one.
     */
    public final void setBackPressCondition(Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.backPressCondition = function0;
    }

    /**
     * Held in a field so the very same listener instance is registered in onStart and unregistered
     * in onStop.
     */
    private final InstallStateUpdatedListener installStateListener = state -> onInstallStateUpdate(state);
}
