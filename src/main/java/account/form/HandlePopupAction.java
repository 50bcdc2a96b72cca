/*
 * Function0 adapter that AccountFormView.bindModel installs as the account layout's action
 * listener. The constructor argument becomes the reference receiver.
 */
package account.form;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function wrapper that calls handlePopup on the field passed to the constructor and returns
 * Unit.INSTANCE.
 */
final class HandlePopupAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        triggerHandlePopup();
        return Unit.INSTANCE;
    }

    HandlePopupAction(Object obj) {
        // The receiver must be a TextInputEditTextDropDownWithManualInput, or the cast in
        // triggerHandlePopup throws ClassCastException.
        super(0, obj, TextInputEditTextDropDownWithManualInput.class, "handlePopup", "handlePopup()V", 0);
    }

    public final void triggerHandlePopup() {
        ((TextInputEditTextDropDownWithManualInput) this.receiver).handlePopup();
    }
}
