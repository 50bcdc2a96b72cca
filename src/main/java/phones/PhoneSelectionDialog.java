/*
 * Shows a titled list dialog built from the phones given to newInstance, which stores a copy of
 * the list in the fragment arguments so it survives recreation. onCreateDialog reads that list
 * back, turns each entry's serial into a row label, and on a tap hands the entry at the tapped
 * index to the listener set through setOnPhoneSelectedListener, then dismisses. Labels and list
 * share one order, so the tapped index picks the matching entry.
 */
package phones;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import app.model.TokenListsModel;

import com.melrinia.mobile.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user pick the phone that confirms documents: one row per phone (the token's serial,
 * the phone number as the bank masks it). The chosen phone goes to the listener and the dialog
 * closes.
 */
public final class PhoneSelectionDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_KEY_PHONES = "EXTRA_KEY_PHONES";

    private Function1<? super TokenListsModel.TokenInfoModel, Unit> onPhoneSelected;

    public final void setOnPhoneSelectedListener(Function1<? super TokenListsModel.TokenInfoModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onPhoneSelected = listener;
    }

    /**
     * Anything but an ArrayList under the key, absent arguments included, yields an empty list, so
     * the dialog opens with no rows instead of failing.
     */
    private List<TokenListsModel.TokenInfoModel> phones() {
        Bundle arguments = getArguments();
        Serializable phones = arguments != null ? arguments.getSerializable(EXTRA_KEY_PHONES) : null;
        if (phones instanceof ArrayList) {
            return (List<TokenListsModel.TokenInfoModel>) phones;
        }
        return new ArrayList<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<TokenListsModel.TokenInfoModel> phones = phones();
        String[] labels = new String[phones.size()];
        for (int i = 0; i < phones.size(); i++) {
            // A null serial becomes an empty label, so the array holds no nulls and each row keeps
            // the index of its list entry.
            String serial = phones.get(i).getSerial();
            labels[i] = serial != null ? serial : "";
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.phone_selection_title)
                .setItems(labels, (dialog, which) -> {
                    // A listener lost with the fragment's recreation leaves the choice unsent.
                    Function1<? super TokenListsModel.TokenInfoModel, Unit> listener = this.onPhoneSelected;
                    if (listener != null) {
                        listener.invoke(phones.get(which));
                    }
                    // Runs whether or not a listener was set, so every tap closes the dialog.
                    dismiss();
                })
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static Companion field be built through the private constructor; the marker
         * argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PhoneSelectionDialog newInstance(List<TokenListsModel.TokenInfoModel> phones) {
            Intrinsics.checkNotNullParameter(phones, "phones");
            PhoneSelectionDialog dialog = new PhoneSelectionDialog();
            // Copies the list into a new ArrayList, a Serializable type that phones() recognises
            // through its instanceof check; later changes to the caller's list don't reach the
            // dialog.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_PHONES, new ArrayList<>(phones))));
            return dialog;
        }
    }
}
