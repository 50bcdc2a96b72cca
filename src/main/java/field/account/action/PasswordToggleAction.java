/*
 * An eye icon that switches a password field between masked and plain text. attach installs the
 * click handler only when the layout's edit text is a TextInputEditText. Each click reads the
 * current transformation method to choose the direction, swaps the icon to match, and moves the
 * cursor to the end.
 */
package field.account.action;

import android.annotation.SuppressLint;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.payment.form.ColorResolver;
import app.resources.ColorIds;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleAction extends TextInputAction {
    /**
     * Icon shown while the text is plain; the masked state uses the icon from getActionType
     * instead.
     */
    private final int iconRes;

    public PasswordToggleAction(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument constructor. Bit 0 of i2 (i2 & 1) replaces i with passwordVisibleIcon;
        // the marker is ignored.
        this((i2 & 1) != 0 ? ColorIds.passwordVisibleIcon : i);
    }

    public PasswordToggleAction(int i) {
        super(ColorIds.passwordHiddenIcon, null);
        this.iconRes = i;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void attach(final ActionTextInputLayout rootView, final ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.attach(rootView, actionView);
        EditText editText = rootView.getEditText();
        // With any other kind of EditText, or none, no click handler is set here.
        final TextInputEditText text = editText instanceof TextInputEditText ? (TextInputEditText) editText : null;
        if (text != null) {
            // The same TextInputEditText is passed twice, as requireEditText and as editText.
            actionView.setOnClickListener(view -> onTogglePasswordVisibility(text, actionView, rootView, this, text, view));
        }
    }

    private static final void onTogglePasswordVisibility(TextInputEditText requireEditText,
                                                         ImageView actionView,
                                                         ActionTextInputLayout rootView,
                                                         PasswordToggleAction action,
                                                         TextInputEditText editText,
                                                         View it) {
        Intrinsics.checkNotNullParameter(requireEditText, "$requireEditText");
        Intrinsics.checkNotNullParameter(actionView, "$actionView");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(action, "this$0");
        // No transformation method means the text is currently plain, so the click masks it. Any
        // non-null method, not only PasswordTransformationMethod, counts as masked and is cleared.
        if (requireEditText.getTransformationMethod() == null) {
            requireEditText.setTransformationMethod(new PasswordTransformationMethod());
            actionView.setImageDrawable(ColorResolver.resolveDrawable(rootView.getContext(), action.getActionType()));
        } else {
            requireEditText.setTransformationMethod(null);
            actionView.setImageDrawable(ColorResolver.resolveDrawable(rootView.getContext(), action.iconRes));
        }
        // Puts the cursor after the last character after the redraw; for the text "abc" the
        // selection becomes 3.
        requireEditText.setSelection(String.valueOf(editText.getText()).length());
    }
}
