/*
 * Builds an alert dialog listing a payment's warnings, with a send button and a back button.
 * Companion.newInstance puts the warnings into the fragment arguments as a parcelable list, and
 * onCreateDialog reads them back to build the message. The send callback is held in a field set
 * through setOnSendCallback rather than in the arguments.
 */
package app.payment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.payment.warning.PaymentWarningItemModel;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the warnings the bank found in a payment before it is sent: the user sends it anyway or
 * goes back to the form. Only the send button runs the send callback.
 */
public final class PaymentWarningDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_WARNINGS = "EXTRA_WARNINGS";

    /**
     * Defaults to a no-op, so pressing send before any callback is set does nothing.
     */
    private Function0<Unit> onSendCallback = () -> Unit.INSTANCE;

    public final void setOnSendCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onSendCallback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Null when the arguments hold no such list; the message then stays empty.
        ArrayList<PaymentWarningItemModel> warnings = requireArguments().getParcelableArrayList(EXTRA_WARNINGS);
        StringBuilder message = new StringBuilder();
        if (warnings != null) {
            for (PaymentWarningItemModel warning : warnings) {
                // The separator goes only between warnings: "A" and "B" give "A\n\nB", with no
                // leading blank line.
                if (message.length() > 0) {
                    message.append("\n\n");
                }
                message.append(warning.getWarningText());
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_warning_title)
                .setMessage(message)
                .setPositiveButton(R.string.payment_warning_send, (dialog, which) -> this.onSendCallback.invoke())
                .setNegativeButton(R.string.payment_warning_back, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PaymentWarningDialog newInstance(List<PaymentWarningItemModel> warningList) {
            Intrinsics.checkNotNullParameter(warningList, "warningList");
            PaymentWarningDialog dialog = new PaymentWarningDialog();
            Bundle args = new Bundle();
            // Copied into an ArrayList because the Bundle stores only that type, so later changes
            // to the caller's list don't reach the dialog.
            args.putParcelableArrayList(EXTRA_WARNINGS, new ArrayList<>(warningList));
            dialog.setArguments(args);
            return dialog;
        }
    }
}
