/*
 * Keeps an action icon's visibility in step with a text field. After every edit, the icon is shown
 * only when the field is enabled and holds at least one character; otherwise it is hidden.
 */
package field.account.action;

import app.payment.form.ViewUtilsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityWatcher implements TextWatcher {
    final ImageView actionView;
    final TextInputEditText editText;

    /**
     * Only the finished text matters, so the two earlier callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImageView view = this.actionView;
        boolean visible;
        // The enabled state is read at each edit, so disabling the field alone does not hide the
        // icon until the next edit.
        if (this.editText.isEnabled()) {
            CharSequence text = this.editText.getText();
            if (text != null) {
                Intrinsics.checkNotNull(text);
                visible = text.length() > 0;
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }

        ViewUtilsKt.setVisibleIf(view, visible);
    }

    public VisibilityWatcher(ImageView actionView, TextInputEditText editText) {
        this.actionView = actionView;
        this.editText = editText;
    }
}
