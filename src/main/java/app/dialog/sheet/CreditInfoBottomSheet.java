/*
 * Shows one credit payment schedule item in a bottom sheet through data binding. newInstance
 * stores the item in the fragment arguments under EXTRA_KEY_CREDIT_MODEL, and onViewCreated reads
 * it back from there and hands it to the binding. A sheet created without such an argument fails
 * with IllegalStateException when its view is created.
 */
package app.dialog.sheet;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import app.databinding.DialogBottomSheetCreditInfoBinding;

import kotlin.TuplesKt;

import credit.schedule.CreditPaymentScheduleItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingBottomSheet;

public final class CreditInfoBottomSheet extends
        BaseBindingBottomSheet<DialogBottomSheetCreditInfoBinding> {
    /**
     * Must match the literal key newInstance writes, since onViewCreated reads with this constant
     * while newInstance writes the string directly.
     */
    private static final String EXTRA_KEY_CREDIT_MODEL = "EXTRA_KEY_CREDIT_MODEL";

    public static final Companion Companion = new Companion(null);

    public CreditInfoBottomSheet() {
        super(
                new Function1<LayoutInflater, DialogBottomSheetCreditInfoBinding>() {
                    @Override
                    public DialogBottomSheetCreditInfoBinding invoke(LayoutInflater inflater) {
                        Intrinsics.checkNotNullParameter(inflater, "p0");
                        return DialogBottomSheetCreditInfoBinding.inflate(inflater);
                    }
                }
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = getArguments();
        final CreditPaymentScheduleItem model;
        if (bundle != null) {
            CreditPaymentScheduleItem parsedModel;
            // From API 33 the typed getParcelable returns null for a value of another class; older
            // versions use the untyped call, so the instanceof check below does the same
            // filtering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parsedModel = bundle.getParcelable(EXTRA_KEY_CREDIT_MODEL, CreditPaymentScheduleItem.class);
            } else {
                Parcelable parcelable = bundle.getParcelable(EXTRA_KEY_CREDIT_MODEL);
                // Any other Parcelable under this key counts as absent, so the cast on the next
                // line cannot fail.
                if (!(parcelable instanceof CreditPaymentScheduleItem)) {
                    parcelable = null;
                }
                parsedModel = (CreditPaymentScheduleItem) parcelable;
            }
            model = parsedModel;
        } else {
            model = null;
        }
        // No arguments, no entry, or an entry of the wrong type all arrive here as null and stop
        // the sheet with an exception instead of binding an empty model.
        if (model != null) {
            getBinding().setModel(model);
        } else {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_CREDIT_MODEL").toString());
        }
    }

    public static final class Companion {
        /**
         * Only this constructor is public; the static Companion field is built through it, and it
         * forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Puts the item in the argument bundle rather than in a constructor argument, so it is
         * still there when the system recreates the fragment through the empty constructor.
         */
        public final CreditInfoBottomSheet newInstance(
                CreditPaymentScheduleItem creditModel
        ) {
            Intrinsics.checkNotNullParameter(creditModel, "model");
            CreditInfoBottomSheet bottomSheet = new CreditInfoBottomSheet();
            bottomSheet.setArguments(
                    BundleKt.bundleOf(
                            TuplesKt.to("EXTRA_KEY_CREDIT_MODEL", creditModel)
                    )
            );
            return bottomSheet;
        }
    }
}
