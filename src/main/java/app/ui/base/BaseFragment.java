/*
 * Base fragment with a view binding whose BaseView calls are shown by the hosting BaseActivity
 * when there is one. Otherwise the fragment shows them itself, as a toast or an error bottom sheet
 * on its parent fragment manager. onAttach injects the application's component, onCreateView
 * inflates the binding through the constructor's binder and onDestroyView clears it, so the
 * binding exists only between those two. Loading has no fallback and is ignored without a
 * BaseActivity host.
 */
package app.ui.base;

import app.base.BaseView;
import app.dialog.error.ErrorBottomSheetDialog;
import app.errors.AppException;
import app.payment.form.FragmentArgsKt;
import app.util.FragmentUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<B extends ViewBinding>
        extends Fragment
        implements BaseView {

    private B binding;

    /**
     * Receives only the inflater, so the container and saved state given to onCreateView are never
     * passed to it.
     */
    private final Function1<LayoutInflater, B> bindingInflater;

    @SuppressWarnings("unchecked")
    public BaseFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        this.bindingInflater = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    /**
     * Uses the current context's application; throws IllegalStateException when there is no
     * context or the application provides no component.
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

    /**
     * Null when the fragment is detached or its host is not a BaseActivity; every delegating
     * method falls back to its own display on null.
     */
    protected final BaseActivity<?> getParentActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity
                ? (BaseActivity<?>) activity
                : null;
    }

    /**
     * getBinding under the name some screens call it by.
     */
    protected final B binding() {
        return getBinding();
    }

    /**
     * Throws IllegalArgumentException before onCreateView and after onDestroyView, so view code
     * must run only between the two.
     */
    protected final B getBinding() {
        B b = binding;
        if (b != null) {
            return b;
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * Does nothing beyond the null check; subclasses override it, and onAttach calls it before
     * super.onAttach.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    public void showToast(String str) {
        BaseActivity<?> parentActivity = getParentActivity();
        // Set to Unit once the host has handled the call; still null means there is no
        // BaseActivity host, so the fragment shows the toast itself.
        Unit unit = null;
        if (parentActivity != null) {
            parentActivity.showToast(str);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            FragmentArgsKt.showToastText(this, str, 0, 2, null);
        }
    }

    @Override
    public void showMessage(String str) {
        BaseActivity<?> parentActivity = getParentActivity();
        Unit unit = null;
        if (parentActivity != null) {
            parentActivity.showMessage(str);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // The fallback sheet goes on the parent fragment manager, the one this fragment
            // belongs to.
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, str, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showConfirmation(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BaseActivity<?> parentActivity = getParentActivity();
        Unit unit = null;
        if (parentActivity != null) {
            parentActivity.showConfirmation(message, cancelActionListener);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(ErrorBottomSheetDialog.Companion, message, 0, false, null, 14, null);
            dialog.setOnCancelAction(cancelActionListener);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        BaseActivity<?> parentActivity = getParentActivity();
        if (parentActivity != null) {
            // Without a BaseActivity host the call does nothing, since only the activity owns a
            // progress dialog.
            parentActivity.setLoading(isLoading);
        }
    }

    @Override
    public void showErrorDialog(AppException exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Goes through showConfirmation, which chooses between the host and the fallback.
        showConfirmation(exception.describe(context), cancelActionListener);
    }

    @Override
    public void showError(AppException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Goes through showMessage, so the error appears as a sheet without a cancel action, on
        // the host or here.
        showMessage(exception.describe(context));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so an injectComponent override sets its members
        // before the fragment's own attach handling and before onCreate.
        injectComponent(getAppComponent());
        super.onAttach(context);
    }

    @Override
    public void showConfirmationById(int message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");
        BaseActivity<?> parentActivity = getParentActivity();
        Unit unit = null;
        if (parentActivity != null) {
            parentActivity.showConfirmationById(message, cancelActionListener);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ErrorBottomSheetDialog.Companion companion = ErrorBottomSheetDialog.Companion;
            // The string is resolved here only on the fallback path; with a host, the activity
            // resolves the id itself.
            String string = getString(message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault(companion, string, 0, false, null, 14, null);
            dialog.setOnCancelAction(cancelActionListener);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showMessageById(int message) {
        BaseActivity<?> parentActivity = getParentActivity();
        Unit unit = null;
        if (parentActivity != null) {
            parentActivity.showMessageById(message);
            unit = Unit.INSTANCE;
        }
        // The fallback shows the string resource as a toast, matching what the activity does for
        // ids.
        if (unit == null) FragmentArgsKt.showToastRes(this, message, 0, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new binding is made for each view, so a fragment that comes back from the back stack
        // gets a fresh one.
        binding = bindingInflater.invoke(inflater);
        return getBinding().getRoot();
    }

    // Drops the binding reference together with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void showErrorById(int message) {
        Unit unit;
        BaseActivity<?> parentActivity = getParentActivity();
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
}
