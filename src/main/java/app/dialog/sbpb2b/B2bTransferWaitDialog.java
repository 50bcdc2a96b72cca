/*
 * Shows a non-cancelable dialog with the state of a B2B transfer, built from a Bundle that
 * Companion.create fills and onCreateView reads back by the same DIALOG_* keys. onCreateView
 * checks the three required arguments, wires the two buttons, and fills each optional text view,
 * hiding any whose text is empty. bindStatus picks the icon, title and message from the status
 * code, both on creation and on each later showStatus call. Hosts plug in behavior through the two
 * Function1 actions, which start as no-ops and are swapped back to other no-ops on dismiss.
 */
package app.dialog.sbpb2b;

import app.databinding.DialogSbpB2bTransferWaitBinding;

import app.document.model.OrderStatus;

import app.payment.form.ViewUtilsKt;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import app.util.StringExtKt;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ui.base.BaseBindingDialog;

public final class B2bTransferWaitDialog extends BaseBindingDialog<DialogSbpB2bTransferWaitBinding> {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    /**
     * Receives the document id when the done button is clicked; it starts as a do-nothing callback
     * until setOnDoneAction replaces it.
     */
    private Function1<? super String, Unit> onDoneAction = OnDoneCallback.INSTANCE;
    /**
     * Receives the redirect URL when the go-to-URL button is clicked; it starts as a do-nothing
     * callback until setOnUrlAction replaces it.
     */
    private Function1<? super String, Unit> onUrlAction = OnUrlCallback.INSTANCE;

    public B2bTransferWaitDialog() {
        // BindingInflater is the function the base class is handed for creating
        // DialogSbpB2bTransferWaitBinding.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Maps a status onto the icon, title and message views, then sets message visibility from
     * whatever text tvMessage ends up holding.
     */
    private final void bindStatus(OrderStatus docStatus, String sbpErrorMessage) {
        DialogSbpB2bTransferWaitBinding binding = getBinding();

        // Statuses are matched by their integer code, not by object identity, so any OrderStatus
        // carrying the same code takes the same branch.
        int statusCode = docStatus.getCode();
        if (statusCode == OrderStatus.Executed.INSTANCE.getCode()) {
            binding.ivStatusIcon.setImageResource(ColorIds.ic_status_success);
            binding.tvTitle.setText(getString(ResourceIds.sbp_b2b_success_title));
            // Clearing the message here makes the visibility check at the end of the method hide
            // tvMessage for an executed transfer.
            binding.tvMessage.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        } else if (statusCode == OrderStatus.Rejected.INSTANCE.getCode()) {
            binding.ivStatusIcon.setImageResource(ColorIds.ic_status_error);
            binding.tvTitle.setText(getString(ResourceIds.sbp_b2b_rejected_title));
            String innerText = getString(ResourceIds.sbp_b2b_rejected_message);
            Intrinsics.checkNotNullExpressionValue(innerText, "getString(...)");
            // Hands the caller's error text and the default rejected-message string to ifEmptyOr
            // to produce the shown message.
            binding.tvMessage.setText(
                    StringExtKt.ifEmptyOr(sbpErrorMessage, innerText)
            );
        } else if (statusCode == 2
                || statusCode == OrderStatus.RequiresConfirmation.INSTANCE.getCode()
                || statusCode == OrderStatus.OnExecute.INSTANCE.getCode()
                || statusCode == OrderStatus.Accepted.INSTANCE.getCode()
        ) {
            binding.ivStatusIcon.setImageResource(ColorIds.ic_status_waiting);
            binding.tvTitle.setText(getString(ResourceIds.sbp_b2b_waiting_title));
            binding.tvMessage.setText(getString(ResourceIds.sbp_b2b_waiting_message));
        } else {
            // Any other code only hides the icon; the title and message keep whatever they held
            // before.
            ImageView ivStatusIcon = binding.ivStatusIcon;
            Intrinsics.checkNotNullExpressionValue(ivStatusIcon, "ivStatusIcon");
            ViewUtilsKt.setVisibleIf(ivStatusIcon, false);
        }
        // This check runs after every branch, so tvMessage is hidden whenever the chosen branch
        // left it with no text.
        TextView tvMessage = binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
        CharSequence text = binding.tvMessage.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        ViewUtilsKt.setVisibleIf(tvMessage, text.length() > 0);
    }

    public final Function1<String, Unit> getOnDoneAction() {
        // The cast from the wildcard type is unchecked, but a function that accepts a supertype of
        // String also accepts any String passed to it.
        return (Function1<String, Unit>) onDoneAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base implementation runs first and its returned view is discarded; the method
        // returns getBinding().getRoot() instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // The dialog cannot be cancelled by the back key or an outside touch; in this class only
        // the done button calls dismiss().
        setCancelable(false);

        Bundle arguments = getArguments();
        // A null arguments Bundle counts as a missing value, so that case throws the same
        // exception as an absent key.
        String docId = arguments != null ? arguments.getString("DIALOG_DOC_ID") : null;
        // The document id, redirect URL and status are required, and each one throws
        // IllegalStateException when it is absent.
        if (docId == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 DIALOG_DOC_ID");
        }

        Bundle arguments2 = getArguments();
        String redirectUrl = arguments2 != null ? arguments2.getString("DIALOG_REDIRECT_URL") : null;
        if (redirectUrl == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 DIALOG_REDIRECT_URL");
        }

        Bundle arguments3 = getArguments();
        OrderStatus docStatus = null;
        if (arguments3 != null) {
            // The typed getParcelable overload exists from API 33 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                docStatus = arguments3.getParcelable("DIALOG_STATUS", OrderStatus.class);
            } else {
                Parcelable parcelable = arguments3.getParcelable("DIALOG_STATUS");
                // Before API 33 the value is checked with instanceof, so a Parcelable of any other
                // type becomes null and triggers the exception below.
                docStatus = parcelable instanceof OrderStatus ? (OrderStatus) parcelable : null;
            }
        }
        if (docStatus == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 DIALOG_STATUS");
        }

        Button btnDone = getBinding().btnDone;
        Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
        // The done click passes the document id to the done action before dismiss() runs.
        ViewUtilsKt.setOnClickDebounced(btnDone, () -> {
            getOnDoneAction().invoke(docId);
            dismiss();
            return Unit.INSTANCE;
        });

        Button btnGoToUrl = getBinding().btnGoToUrl;
        Intrinsics.checkNotNullExpressionValue(btnGoToUrl, "btnGoToUrl");
        // Unlike the done button, this button leaves the dialog open after passing the redirect
        // URL to the URL action.
        ViewUtilsKt.setOnClickDebounced(btnGoToUrl, () -> {
            getOnUrlAction().invoke(redirectUrl);
            return Unit.INSTANCE;
        });

        Button btnGoToUrl2 = getBinding().btnGoToUrl;
        Intrinsics.checkNotNullExpressionValue(btnGoToUrl2, "btnGoToUrl");
        // The URL button is shown only if the whole redirect URL matches Patterns.WEB_URL; a blank
        // string, for example, fails the match and the button is hidden.
        ViewUtilsKt.setVisibleIf(btnGoToUrl2, Patterns.WEB_URL.matcher(redirectUrl).matches());

        Bundle arguments4 = getArguments();
        // The error message is optional; a missing value falls back to StringExtKt.empty before
        // bindStatus shows the initial status.
        String sbpErrorMessage = arguments4 != null ? arguments4.getString("DIALOG_MESSAGE") : null;
        if (sbpErrorMessage == null) {
            sbpErrorMessage = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        Intrinsics.checkNotNull(sbpErrorMessage);
        bindStatus(docStatus, sbpErrorMessage);

        Bundle arguments5 = getArguments();
        String sbpAmount = arguments5 != null ? arguments5.getString("DIALOG_AMOUNT") : null;
        if (sbpAmount == null) {
            sbpAmount = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        Intrinsics.checkNotNull(sbpAmount);
        // The amount is formatted into the sbp_b2b_amount string, but visibility depends on the
        // raw argument, so an empty amount hides the view even though the format string itself has
        // text.
        getBinding().tvAmount.setText(
            getString(ResourceIds.sbp_b2b_amount, sbpAmount)
        );
        TextView tvAmount = getBinding().tvAmount;
        Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
        ViewUtilsKt.setVisibleIf(tvAmount, sbpAmount.length() > 0);

        Bundle arguments6 = getArguments();
        // Merchant name, recipient name and payment purpose follow one pattern: an absent key
        // falls back to StringExtKt.empty, and the view is hidden when the result has length zero.
        String sbpMerchantName = arguments6 != null ? arguments6.getString("DIALOG_MERCHANT_NAME") : null;
        if (sbpMerchantName == null) {
            sbpMerchantName = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        Intrinsics.checkNotNull(sbpMerchantName);
        getBinding().tvMerchant.setText(sbpMerchantName);
        TextView tvMerchant = getBinding().tvMerchant;
        Intrinsics.checkNotNullExpressionValue(tvMerchant, "tvMerchant");
        ViewUtilsKt.setVisibleIf(tvMerchant, sbpMerchantName.length() > 0);

        Bundle arguments7 = getArguments();
        String recipientName = arguments7 != null ? arguments7.getString("DIALOG_RECIPIENT_NAME") : null;
        if (recipientName == null) {
            recipientName = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        Intrinsics.checkNotNull(recipientName);
        getBinding().tvRecipientName.setText(recipientName);
        TextView tvRecipientName = getBinding().tvRecipientName;
        Intrinsics.checkNotNullExpressionValue(tvRecipientName, "tvRecipientName");
        ViewUtilsKt.setVisibleIf(tvRecipientName, recipientName.length() > 0);

        Bundle arguments8 = getArguments();
        String paymentPurpose = arguments8 != null ? arguments8.getString("DIALOG_PAYMENT_PURPOSE") : null;
        if (paymentPurpose == null) {
            paymentPurpose = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        Intrinsics.checkNotNull(paymentPurpose);
        getBinding().tvPaymentPurpose.setText(paymentPurpose);
        TextView tvPaymentPurpose = getBinding().tvPaymentPurpose;
        Intrinsics.checkNotNullExpressionValue(tvPaymentPurpose, "tvPaymentPurpose");
        ViewUtilsKt.setVisibleIf(tvPaymentPurpose, paymentPurpose.length() > 0);

        Bundle arguments9 = getArguments();
        // Bundle.getBoolean returns false for an absent key, so a missing flag takes the
        // without_nds text.
        boolean sbpHasNds = arguments9 != null ? arguments9.getBoolean("DIALOG_HAS_NDS") : false;
        Bundle arguments10 = getArguments();
        String sbpNdsAmount = arguments10 != null ? arguments10.getString("DIALOG_NDS_AMOUNT") : null;
        // The raw amount goes to orDefaultIfNullOrEmpty with "0.00" as the fallback; the result is
        // used only when the flag is true.
        String ndsAmount = StringExtKt.orDefaultIfNullOrEmpty(sbpNdsAmount, "0.00");
        String ndsTitle = (sbpHasNds
                ? getString(ResourceIds.sbp_b2b_nds_amount, ndsAmount)
                : getString(ResourceIds.without_nds));
        Intrinsics.checkNotNull(ndsTitle);
        // tvNds is never hidden, because one of the two strings is always set.
        getBinding().tvNds.setText(ndsTitle);

        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final Function1<String, Unit> getOnUrlAction() {
        return (Function1<String, Unit>) onUrlAction;
    }

    /**
     * Both setters reject null through checkNotNullParameter, so each action field always holds a
     * callable function.
     */
    public final void setOnDoneAction(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDoneAction = function1;
    }

    public final void setOnUrlAction(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onUrlAction = function1;
    }

    /**
     * Re-runs bindStatus on the current binding for a new status, for example moving from a
     * waiting code to Executed; texts set from arguments in onCreateView stay unchanged.
     */
    public final void showStatus(OrderStatus docStatus, String errorMessage) {
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        bindStatus(docStatus, errorMessage);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The actions are swapped for reset no-ops before the base dismissal runs, so the dialog
        // drops its references to the host's callbacks.
        this.onDoneAction = ResetDoneCallback.INSTANCE;
        this.onUrlAction = ResetUrlCallback.INSTANCE;
        super.onDismiss(dialog);
    }

    public static final class Companion {

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every string argument must be non-null and is checked before the Bundle is built; hasNds
         * is a plain boolean.
         */
        public final B2bTransferWaitDialog create(String docId, String redirectUrl, OrderStatus status, String merchantName, String amount, String errorMessage, String recipientName, String paymentPurpose, String ndsAmount, boolean hasNds) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(recipientName, "recipientName");
            Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
            Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");

            final B2bTransferWaitDialog waitDialog = new B2bTransferWaitDialog();
            // These keys must match the ones onCreateView reads; renaming one on only one side
            // makes a required value throw, or makes an optional one silently fall back to empty.
            waitDialog.setArguments(BundleKt.bundleOf(
                TuplesKt.to("DIALOG_DOC_ID", docId),
                TuplesKt.to("DIALOG_REDIRECT_URL", redirectUrl),
                TuplesKt.to("DIALOG_STATUS", status),
                TuplesKt.to("DIALOG_MERCHANT_NAME", merchantName),
                TuplesKt.to("DIALOG_AMOUNT", amount),
                TuplesKt.to("DIALOG_MESSAGE", errorMessage),
                TuplesKt.to("DIALOG_RECIPIENT_NAME", recipientName),
                TuplesKt.to("DIALOG_PAYMENT_PURPOSE", paymentPurpose),
                TuplesKt.to("DIALOG_NDS_AMOUNT", ndsAmount),
                TuplesKt.to("DIALOG_HAS_NDS", hasNds)
                ));
            return  waitDialog;
        }

    }

}
