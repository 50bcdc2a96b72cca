/*
 * Zero-argument function bound to one TokenPermissionDialog that calls its dismiss() and returns
 * Unit. The dialog attaches it to the cancel button.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final /* synthetic */ class TokenPermissionDismiss extends FunctionReferenceImpl implements Function0 {

    /**
     * The receiver must be a TokenPermissionDialog, because dismiss5 casts it to that type before
     * calling dismiss.
     */
    TokenPermissionDismiss(Object obj) {
        super(
                0,
                obj,
                TokenPermissionDialog.class,
                "dismiss",
                "dismiss()V",
                0
        )
        ;
    }

    public final void dismiss5() {
        ((TokenPermissionDialog) this.receiver).dismiss();
    }

    @Override
    public Object invoke() {
        dismiss5();
        return Unit.INSTANCE;
    }
}
