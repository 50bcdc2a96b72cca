/*
 * Base for preference screens that routes BaseView calls the way BaseFragment does: to the hosting
 * BaseActivity when there is one, otherwise to a toast or an error bottom sheet on its parent
 * fragment manager. It has no view binding, because the preference framework builds the view, and
 * it injects the application's component in onCreate. Loading is only forwarded to a BaseActivity
 * host.
 */
package app.ui.base;

import app.base.BaseView;
import app.dialog.error.ErrorBottomSheetDialog;
import app.util.FragmentUtils;
import app.payment.form.FragmentArgsKt;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.errors.AppException;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePreferenceFragment
        extends PreferenceFragmentCompat
        implements BaseView {

    /**
     * Same lookup as the other bases; throws IllegalStateException when there is no context or the
     * application provides no component.
     */
    private AppComponent getAppComponent() {
        Context context = getContext();

        Context applicationContext = context != null
                ? context.getApplicationContext()
                : null;

        AppComponentProvider provider =
                applicationContext instanceof AppComponentProvider
                        ? (AppComponentProvider) applicationContext
                        : null;

        AppComponent component = provider != null ? provider.getComponent() : null;
        if (component == null) throw new IllegalStateException("Не найден компонент модуля presentation");

        return component;
    }

    @Override
    public void setLoading(boolean isLoading) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            // Without a host there is no progress dialog, so the call is dropped.
            parentActivity.setLoading(isLoading);
        }
    }

    /**
     * Null when the fragment is detached or its host is not a BaseActivity.
     */
    protected final BaseActivity<?> getParentActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity
                ? (BaseActivity<?>) activity
                : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and PreferenceFragmentCompat calls onCreatePreferences from
        // its onCreate, so injected members are not yet set inside onCreatePreferences.
        injectComponent(getAppComponent());
    }

    /**
     * Does nothing beyond the null check; subclasses override it to take their dependencies from
     * the component.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    public void showErrorById(int message) {
        Unit unit;
        BaseActivity<?> parentActivity = getParentActivity();
        // Still null after the check means there is no BaseActivity host, so the sheet is built
        // here.
        unit = null;
        if (parentActivity != null) {
            parentActivity.showErrorById(message);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ErrorBottomSheetDialog.Companion companion = ErrorBottomSheetDialog.Companion;
            String string = getString(message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(companion, string, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    // The rest of BaseView, as BaseFragment does it: a BaseActivity host shows it, otherwise the
    // fragment itself (a toast or the error sheet).

    @Override
    public void showToast(String str) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.showToast(str);
        } else {
            FragmentArgsKt.showToastText(this, str, 0, 2, null);
        }
    }

    @Override
    public void showMessage(String str) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.showMessage(str);
        } else {
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, str, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showMessageById(int message) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.showMessageById(message);
        } else {
            FragmentArgsKt.showToastRes(this, message, 0, 2, null);
        }
    }

    @Override
    public void showConfirmation(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            parentActivity.showConfirmation(message, cancelActionListener);
        } else {
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, message, 0, false, null, 14, null);
            dialog.setOnCancelAction(cancelActionListener);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showConfirmationById(int message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // Resolves the text first and goes through showConfirmation, so a host receives
        // showConfirmation rather than showConfirmationById.
        String text = getString(message);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        showConfirmation(text, cancelActionListener);
    }

    @Override
    public void showErrorDialog(AppException exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        showConfirmation(exception.describe(context), cancelActionListener);
    }

    @Override
    public void showError(AppException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Shown as a plain message sheet with no cancel action, on the host or here.
        showMessage(exception.describe(context));
    }
}
