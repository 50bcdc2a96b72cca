/*
 * Base dialog fragment that builds its view through a binder function, hides the window title and
 * forwards user-facing messages to its host activity. onCreate wraps the host's callback for user
 * interaction when the host is a BaseActivity and then injects dependencies from the component the
 * application context provides. The message, toast, loading and confirmation methods delegate to a
 * BaseActivity host when getParentCallback finds one and otherwise show an ErrorBottomSheetDialog
 * or a toast themselves, with loading dropped.
 */
package ui.base;

import app.payment.form.DialogTouchHandlerKt;
import app.payment.form.FragmentArgsKt;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseView;
import app.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.dialog.error.ErrorBottomSheetDialog;

import app.errors.AppException;

import app.util.FragmentUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.di.AppComponent;
import di.AppComponentProvider;

@SuppressLint("Registered")
public abstract class BaseBindingDialog<B extends ViewBinding> extends DialogFragment implements BaseView {

    /**
     * Assigned in each onCreateView from binderFactory; null until the first one.
     */
    private B binding;
    private final Function1<? super LayoutInflater, ? extends B> binderFactory;

    public BaseBindingDialog(
            @NonNull Function1<? super LayoutInflater, ? extends B> binder
    ) {
        binderFactory = binder;
    }

    /**
     * Throws IllegalStateException unless the application context implements AppComponentProvider
     * and hands back a non-null component.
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
    public void showMessage(@NonNull String message) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showMessage(message);
        } else {
            // маска 14: остальные параметры берутся по умолчанию
            final DialogFragment dialog = ErrorBottomSheetDialog.Companion.createDefault$default(
                    ErrorBottomSheetDialog.Companion,
                    message,
                    0,
                    false,
                    null,
                    14,
                    null
            );
            dialog.show(
                    getParentFragmentManager(),
                    FragmentUtils.tagOf(dialog)
            );
        }
    }

    @Override
    public void showError(@NonNull AppException exception) {
        // requireContext throws if the dialog has no context; the described text then follows
        // showMessage's host-or-sheet path.
        showMessage(exception.describe(requireContext()));
    }

    @Nullable
    protected final BaseActivity<?> getParentCallback() {
        final FragmentActivity activity = getActivity();
        // Null when detached or when the activity is not a BaseActivity; the delegating methods
        // check this first.
        return (activity instanceof BaseActivity<?>) ? (BaseActivity<?>) activity : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity<?> parentCallback = getParentCallback();
        if (parentCallback != null) {
            DialogTouchHandlerKt.wrapCallbackForUserInteraction(this, parentCallback);
        }

        // Injection comes after super.onCreate and the callback wrapping, so resolveComponent runs
        // once the fragment has a context.
        injectComponent(resolveComponent());
    }

    protected final B getBinding() {
        // Returns the field with no check, so it yields null before the first onCreateView.
        return this.binding;
    }

    public void injectComponent(@NonNull AppComponent component) {
        // Переопределяется наследниками для получения зависимостей из компонента.
    }

    @Override
    public void showMessageById(@StringRes int messageResId) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showMessageById(messageResId);
        } else {
            // маска 2: длительность берётся по умолчанию
            FragmentArgsKt.showToastById$default(this, messageResId, 0, 2, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The title feature is requested before the view is returned, since Window.requestFeature
        // has to run before the dialog's content is set; with no dialog or window the step is
        // skipped.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // Инфлейтит layout, задаёт вёрстку диалога и возвращает корневой View
        binding = binderFactory.invoke(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void showErrorById(int messageResId) {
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
            dialog.show(
                    getParentFragmentManager(),
                    FragmentUtils.tagOf(dialog)
            );
        }
    }

    /**
     * A toast with the text of a string resource.
     */
    public void showToast(@StringRes int messageResId) {
        // Resolves the resource text, then goes through showToast(String), so a host still
        // receives the toast when there is one.
        showToast(getString(messageResId));
    }

    @Override
    public void showToast(String message) {
        // Falls back to a toast from the dialog itself when no BaseActivity hosts it.
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.showToast(message);
        } else {
            FragmentArgsKt.showToastText$default(this, message, 0, 2, null);
        }
    }

    @Override
    public void showConfirmation(@NonNull String message, @NonNull Function0<Unit> callback) {
        final BaseActivity<?> parent = getParentCallback();
        if (parent != null) {
            parent.showConfirmation(message, callback);
        } else {
            // The callback is set as the error sheet's cancel action.
            final ErrorBottomSheetDialog dialog = ErrorBottomSheetDialog.Companion.createDefault$default(
                    ErrorBottomSheetDialog.Companion, message, 0, false, null, 14, null);
            dialog.setOnCancelAction(callback);
            dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
        }
    }

    @Override
    public void showConfirmationById(int messageId, @NonNull Function0<Unit> callback) {
        // Looks the text up first and reuses showConfirmation's routing.
        showConfirmation(getString(messageId), callback);
    }

    @Override
    public void showErrorDialog(@NonNull AppException error, @NonNull Function0<Unit> callback) {
        // Describes the error with the attached context and shows it as a confirmation carrying
        // the callback.
        showConfirmation(error.describe(requireContext()), callback);
    }

    /**
     * Outside a BaseActivity the loading state is ignored.
     */
    @Override
    public void setLoading(boolean isLoading) {
        final BaseActivity<?> callback = getParentCallback();
        if (callback != null) {
            callback.setLoading(isLoading);
        }
    }
}
