/*
 * Zero-argument function bound to one TokenNotFoundDialog that calls its dismiss() and returns
 * Unit. The dialog uses it as the cancel button's click action.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final /* synthetic */ class TokenNotFoundDismiss extends FunctionReferenceImpl implements Function0 {

    /**
     * The receiver must be a TokenNotFoundDialog, because dismiss3 casts it to that type.
     */
    TokenNotFoundDismiss(Object obj) {
        super(
                0,
                obj,
                TokenNotFoundDialog.class,
                "dismiss",
                "dismiss()V",
                0
        );
    }

    public final void dismiss3() {
        ((TokenNotFoundDialog) this.receiver).dismiss();
    }

    @Override
    public Object invoke() {
        dismiss3();
        return Unit.INSTANCE;
    }

}
