/*
 * Base bottom sheet that builds its view through a binder function and forwards user-facing
 * messages to its host activity. Dependencies are injected on attach from the component the
 * application context provides, and onCreate wraps the host's callback for user interaction when
 * the host is a BaseActivity. The message, toast, loading and confirmation methods delegate to a
 * BaseActivity host found by getParentCallback; without one they fall back to an
 * ErrorBottomSheetDialog on the parent fragment manager or a toast, while loading is dropped.
 * setPeekHeight reaches through the view's parent to the sheet behavior.
 */
package ui.base;

import app.common.DpConverter;

import app.payment.form.DialogTouchHandlerKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseView;
import app.ui.base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.errors.AppException;
import app.payment.form.FragmentArgsKt;

import app.dialog.error.ErrorBottomSheetDialog;

import app.util.FragmentUtils;

import kotlin.jvm.functions.Function1;

import app.di.AppComponent;
import di.AppComponentProvider;

/**
 * Base bottom sheet whose view comes from the binder factory. The binding exists only from
 * onCreateView until onDestroyView() sets it back to null.
 */
public abstract class BaseBindingBottomSheet<B extends ViewBinding>
        extends BottomSheetDialogFragment implements BaseView {

    /**
     * Called with the inflater on every onCreateView, so each new view gets a fresh binding.
     */
    private final Function1<? super LayoutInflater, ? extends B> binderFactory;
    private @Nullable B binding;

    public BaseBindingBottomSheet(
            @NonNull Function1<? super LayoutInflater, ? extends B> binder
    ) {
        this.binderFactory = binder;
    }

    /**
     * Succeeds only when the fragment has a context whose application context implements
     * AppComponentProvider and returns a non-null component; otherwise it throws
     * IllegalStateException.
     */
    private AppComponent resolveComponent() {
        final android.content.Context appContext = getContext() != null
                ? getContext().getApplicationContext()
                : null;
        if (appContext instanceof AppComponentProvider) {
            final AppComponent component =
                    ((AppComponentProvider) appContext).getAppComponent();
            if (component != null) {
                return component;
            }
        }

        throw new IllegalStateException(
                "Не найден компонент модуля presentation".toString()
        );
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so overriding subclasses have their dependencies
        // before any later lifecycle callback.
        injectComponent(resolveComponent());
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity<?> parentCallback = getParentCallback();
        // Without a BaseActivity host no wrapping takes place.
        if (parentCallback != null) {
            DialogTouchHandlerKt.wrapCallbackForUserInteraction(this, parentCallback);
        }
    }

    @Nullable
    protected final BaseActivity<?> getParentCallback() {
        final FragmentActivity activity = getActivity();
        return (activity instanceof BaseActivity<?>) ? (BaseActivity<?>) activity : null;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = binderFactory.invoke(inflater);
        return getBinding().getRoot();
    }

    /**
     * Throws IllegalArgumentException before onCreateView and after onDestroyView() clears the field.
     */
    protected final B getBinding() {
        final B current = binding;
        if (current == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return current;
    }

    public void injectComponent(@NonNull AppComponent component) {
        // Переопределяется наследниками для получения зависимостей из компонента.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    protected final void setPeekHeight(int peekHeight) {
        // Goes through getBinding, so a call outside the view's lifetime throws; if the root's
        // parent has no CoordinatorLayout params with a BottomSheetBehavior, nothing changes.
        final ViewParent parent = getBinding().getRoot().getParent();
        final View dialogView = parent instanceof View ? (View) parent : null;
        final ViewGroup.LayoutParams params = dialogView != null
                ? dialogView.getLayoutParams()
                : null;
        final CoordinatorLayout.LayoutParams layoutParams =
                params instanceof CoordinatorLayout.LayoutParams
                        ? (CoordinatorLayout.LayoutParams) params
                        : null;
        final CoordinatorLayout.Behavior behavior = layoutParams != null
                ? layoutParams.getBehavior()
                : null;
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            final BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) behavior;
            // Peek and max height get the same pixel value converted from dp, so the sheet cannot
            // grow past its peek height; e.g. 300 gives the pixel size of 300 dp to both.
            sheetBehavior.setPeekHeight(DpConverter.INSTANCE.dpToPx(peekHeight));
            sheetBehavior.setMaxHeight(DpConverter.INSTANCE.dpToPx(peekHeight));
        }
    }

    @Override
    public void showErrorById(@StringRes int messageResId) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showErrorById(messageResId);
        } else {
            // маска 14: остальные параметры берутся по умолчанию
            final DialogFragment dialog = ErrorBottomSheetDialog.Companion.createDefault$default(
                    ErrorBottomSheetDialog.Companion,
                    getString(messageResId),
                    0,
                    false,
                    null,
                    14,
                    null
            );
            // getParentFragmentManager throws when the sheet is not associated with a fragment
            // manager.
            dialog.show(
                    getParentFragmentManager(),
                    FragmentUtils.tagOf(dialog)
            );
        }
    }

    /**
     * The host activity shows the loading state; outside a BaseActivity it is ignored, as in
     * BaseBindingDialog.
     */
    @Override
    public void setLoading(boolean isLoading) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.setLoading(isLoading);
        }
    }

    /**
     * Falls back to a toast from the sheet itself when no BaseActivity hosts it.
     */
    @Override
    public void showToast(String message) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showToast(message);
        } else {
            FragmentArgsKt.showToastText$default(this, message, 0, 2, null);
        }
    }

    /**
     * Delegates to the host BaseActivity when there is one; otherwise an error sheet shows the
     * message text.
     */
    @Override
    public void showMessage(@NonNull String message) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showMessage(message);
        } else {
            final DialogFragment dialog = ErrorBottomSheetDialog.Companion.createDefault$default(
                    ErrorBottomSheetDialog.Companion, message, 0, false, null, 14, null);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showMessageById(@StringRes int messageResId) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showMessageById(messageResId);
        } else {
            // Unlike showMessage, the fallback here is a toast of the resource text, not an error
            // sheet; 2 leaves the duration at its default.
            FragmentArgsKt.showToastRes$default(this, messageResId, 0, 2, null);
        }
    }

    @Override
    public void showError(@NonNull AppException exception) {
        // requireContext throws if the sheet is not attached to a context.
        showMessage(exception.describe(requireContext()));
    }

    @Override
    public void showConfirmation(@NonNull String message, @NonNull Function0<Unit> callback) {
        final BaseActivity<?> parent = getParentCallback();
        if (parent != null) {
            parent.showConfirmation(message, callback);
        } else {
            // The callback becomes the error sheet's cancel action rather than a confirm action.
            final ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault$default(
                    ErrorBottomSheetDialog.Companion, message, 0, false, null, 14, null);
            dialog.setOnCancelAction(callback);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showConfirmationById(int messageId, @NonNull Function0<Unit> callback) {
        // Resolves the text first and then takes the same host-or-fallback path as
        // showConfirmation; getString needs an attached context.
        showConfirmation(getString(messageId), callback);
    }

    @Override
    public void showErrorDialog(@NonNull AppException error, @NonNull Function0<Unit> callback) {
        // The error is described with the attached context and shown as a confirmation, so the
        // callback follows the same routing.
        showConfirmation(error.describe(requireContext()), callback);
    }
}
