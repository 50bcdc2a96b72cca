package hcs;

import android.content.Context;

import app.dialog.confirm2.ConfirmationDialog;
import app.model.client.HcsSystem;
import app.payment.model.PaymentModel;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;
import app.util.FragmentUtils;
import app.wizard5.WizardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * The check of a housing and utilities (HCS) payment's id before the wizard's last step saves or
 * signs the document (DOCUMENTS.PAYMENT.CHECK_HCS.MODE): in the "warning" mode a wrong id is
 * shown and the user may go on; in the "error" mode it is shown and the action does not run.
 * A payment without an HCS type, or of an unknown system, passes.
 */
public final class HcsChecker {
    private HcsChecker() {
    }

    public static boolean isCheckRequired(String mode) {
        return Intrinsics.areEqual(mode, "error") || Intrinsics.areEqual(mode, "warning");
    }

    public static void check(BaseFragment<?> screen, WizardPresenter wizard, Function0<Unit> action, String mode) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(wizard, "wizard");
        Intrinsics.checkNotNullParameter(action, "action");
        String error = idError(screen.requireContext(), wizard.getWizardRouter());
        if (error == null) {
            action.invoke();
            return;
        }
        wizard.getWizardRouter().hcsIdField().setMessage(error);
        if (Intrinsics.areEqual(mode, "warning")) {
            ConfirmationDialog dialog = ConfirmationDialog.COMPANION.newInstance(
                    screen.getString(ResourceIds.dialogTitle),
                    error,
                    screen.getString(ResourceIds.dialogPositiveButton),
                    screen.getString(ResourceIds.dialogNegativeButton),
                    false,
                    false,
                    false);
            dialog.setOnOkAction(action);
            dialog.show(screen.getParentFragmentManager(), FragmentUtils.generateTag(dialog));
        } else {
            screen.showMessage(error);
        }
    }

    /**
     * What is wrong with the document's HCS id, as HcsPaymentValidator tells it; null when nothing.
     */
    private static String idError(Context context, PaymentModel model) {
        String type = model.hcsTypeField().getAccountText();
        if (type.length() == 0) {
            return null;
        }
        String id = model.hcsIdField().getAccountText();
        if (id.length() == 0) {
            return context.getString(ResourceIds.hcs_id_required);
        }
        HcsSystem system = HcsSystem.Companion.fromValue(type);
        if (system == null || new Regex(system.getHcsPattern()).matches(id)) {
            return null;
        }
        return context.getString(system.getHcsErrorMessageResId());
    }
}
