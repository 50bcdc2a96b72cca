/*
 * Zero-argument function bound to one TokenPasswordDialog that calls its dismiss() and returns
 * Unit. The dialog attaches it to the cancel button.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final /* synthetic */ class TokenPasswordDismiss extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver must be a TokenPasswordDialog, because dismiss4 casts it to that type before
     * calling dismiss.
     */
    TokenPasswordDismiss(Object obj) {
        super(
                0,
                obj,
                TokenPasswordDialog.class,
                "dismiss",
                "dismiss()V",
                0
        )
        ;
    }

    public final void dismiss4() {
        ((TokenPasswordDialog) this.receiver).dismiss();
    }

    @Override
    public Object invoke() {
        dismiss4();
        return Unit.INSTANCE;
    }
}
