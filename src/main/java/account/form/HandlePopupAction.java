package account.form;

import bt.z_2;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;

import pt.a_2;

import qt.l_2;

/**
 * Function wrapper that calls handlePopup on the field passed to the constructor and returns
 * z_2.a.
 */
final class HandlePopupAction extends l_2 implements a_2 {
    @Override
    public Object c() {
        triggerHandlePopup();
        return z_2.a;
    }

    HandlePopupAction(Object obj) {
        super(0, obj, TextInputEditTextDropDownWithManualInput.class, "handlePopup", "handlePopup()V", 0);
    }

    public final void triggerHandlePopup() {
        ((TextInputEditTextDropDownWithManualInput) this.b).handlePopup();
    }
}
