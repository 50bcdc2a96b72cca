/*
 * A dialog that the user cannot cancel. It hands the text of its password field to a
 * RecipientPresenter, then shows either an error on that field or a success toast before closing.
 * The factory stores a ParcelableModel in the arguments under PARAM; injectComponent reads it back
 * to build a component and inject the dialog, so an instance created without those arguments fails
 * there. onViewCreated attaches the presenter with the dialog as its SendView and onDetach
 * detaches it. The two button actions either dismiss the dialog or send the field's text through
 * the presenter.
 */
package ui.signkey;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogEmailBinding;

import app.errors.AppException;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import app.resources.ResourceIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.di.AppComponent;

import field.account.action.ClearTextAction;

import models.DocumentId;
import models.ParcelableModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import recipient.RecipientPresenter;
import recipient.SendView;

import ui.base.BaseBindingDialog;

public final class PasswordInputDialog extends BaseBindingDialog<DialogEmailBinding> implements SendView {
    public static final Factory factory = new Factory(null);

    /** The dialog for the parameter, as Kotlin screens call it on the class. */
    public static PasswordInputDialog newInstance(ParcelableModel param) {
        return factory.newInstance(param);
    }
    public static final int DEFAULT_STYLE = 8;

    /**
     * Public so that PresenterBinder can assign it from outside; code reads it through
     * getPresenter, which fails while it is unset.
     */
    public RecipientPresenter presenter;

    public PasswordInputDialog() {
        // The shared inflater reference lets the base class create the DialogEmailBinding.
        super(DialogBindingInflater.instance);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached only after the view and binding exist, so its callbacks such
        // as showError can reach the password field.
        getPresenter().attach(this);
        getBinding().passwordField.addActions(new ClearTextAction());
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");

        Bundle arguments = getArguments();
        // Arguments are missing or lack PARAM when the dialog was not built by the factory; that
        // case ends in the IllegalStateException below.
        ParcelableModel param = arguments != null ? arguments.getParcelable("PARAM") : null;

        if (param != null) {
            // Builds a component for this parameter and injects the dialog with it.
            appComponent.getPasswordInputBuilder().param(param).build().inject(this);
            return;
        }

        throw new IllegalStateException("Не переданы обязательные параметры".toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The view returned by the base call is not used; the root of getBinding() is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Asks for the soft keyboard to be shown with the dialog, so typing can start at
                // once.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
        // Back presses and outside taps do not close the dialog; in this class it closes only
        // through the cancel button or a successful send.
        setCancelable(false);

        bindButtons();

        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private void bindButtons() {
        DialogEmailBinding binding = getBinding();
        Button cancelButton = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        ViewUtilsKt.setOnClickAction(cancelButton, new CancelButtonAction());

        Button sendButton = binding.btnSend;
        Intrinsics.checkNotNullExpressionValue(sendButton, "btnSend");
        ViewUtilsKt.setOnClickAction(sendButton, new SendButtonAction());
    }

    /**
     * Does nothing when there is no dialog or it is not showing, so repeated cancel taps or a late
     * success do not dismiss it twice.
     */
    private void dismissDialog() {
        Dialog dialog = getDialog();
        boolean showing = false;
        if (dialog != null) {
            showing = dialog.isShowing();
        }
        if (showing) {
            View requireView = requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
            FragmentArgsKt.attachViewIfAlive(this, requireView);
            dialog.dismiss();
        }
    }

    @Override
    public void showError(AppException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // The error text comes from describing the exception against the activity and is shown on
        // the password field itself; requireActivity throws if the fragment is no longer attached
        // to an activity.
        getBinding().passwordField.setError(exception.describe(context));
    }

    /**
     * A failed send is shown on the password field, like any other error.
     */
    @Override
    public void showError3(AppException error) {
        showError(error);
    }

    @Override
    public void showSuccess() {
        // The toast is shown before the dialog is dismissed.
        showToast(ResourceIds.sendSuccess);
        dismissDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the attach in onViewCreated, so the presenter no longer holds this view after
        // detachment.
        getPresenter().detach();
    }

    /**
     * No-argument Kotlin function returning Unit, used as the click action of the cancel button.
     */
    private final class CancelButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
        CancelButtonAction() {
            super(0);
        }

        public final void onCancel() {
            PasswordInputDialog.this.dismissDialog();
        }

        @Override
        public Object invoke() {
            onCancel();
            return Unit.INSTANCE;
        }
    }

    private final class SendButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
        SendButtonAction() {
            super(0);
        }

        public final void onSend() {
            PasswordInputDialog dialog = PasswordInputDialog.this;
            // Whatever the field holds, including empty text, is passed on; no check happens here.
            dialog.getPresenter().sendTo(dialog.getBinding().passwordField.getText());
        }

        @Override
        public Object invoke() {
            onSend();
            return Unit.INSTANCE;
        }
    }

    /**
     * The presenter field is assigned by PresenterBinder. If it is unset, Intrinsics.throwUninitializedPropertyAccessException is called with the
     * field name, and null is returned only if that call returns.
     */
    public final RecipientPresenter getPresenter() {
        RecipientPresenter presenter = this.presenter;
        if (presenter != null) return presenter;

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Stateless creator of dialogs; the public constructor that takes a DefaultConstructorMarker
     * only delegates to the private one.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PasswordInputDialog forTransaction(models.Transaction transaction) {
            // forTransaction, forQrCode and create all resolve to newInstance(ParcelableModel), so
            // their argument becomes PARAM as given.
            return newInstance(transaction);
        }

        public final PasswordInputDialog forQrCode(models.SbpQrCodeId qrCodeId) {
            return newInstance(qrCodeId);
        }

        public final PasswordInputDialog forDocument(String id, String docType) {
            // The id and doc type are wrapped in a DocumentId, which becomes the parameter.
            return newInstance(id, docType);
        }

        /**
         * The dialog for any parameter, e.g. an account's branch for the limits.
         */
        public final PasswordInputDialog create(ParcelableModel param) {
            return newInstance(param);
        }

        public final PasswordInputDialog newInstance(ParcelableModel param) {
            Intrinsics.checkNotNullParameter(param, "param");
            PasswordInputDialog dialog = new PasswordInputDialog();
            // The key PARAM must match the one injectComponent reads, or injection fails with
            // IllegalStateException.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("PARAM", param)));
            return dialog;
        }

        public final PasswordInputDialog newInstance(String id, String docType) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(docType, "docType");
            PasswordInputDialog dialog = new PasswordInputDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("PARAM", new DocumentId(id, docType))));
            return dialog;
        }
    }
}
