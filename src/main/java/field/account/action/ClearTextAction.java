/*
 * Shows a clear icon on a text field; tapping it puts the field back to defaultText, which starts
 * empty and can be changed with setDefaultText. At attach the icon is visible only if the field is
 * an enabled TextInputEditText whose text differs from defaultText. After that, a
 * VisibilityWatcher decides again on every edit, by emptiness alone.
 */
package field.account.action;

import app.payment.form.ViewUtilsKt;
import app.resources.DrawableIds;
import app.util.StringExtKt;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ClearTextAction extends TextInputAction {
    @NonNull
    private String defaultText = StringExtKt.empty(StringCompanionObject.INSTANCE);

    public ClearTextAction() {
        super(DrawableIds.clearAction, null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void attach(@NonNull final ActionTextInputLayout rootView, @NonNull ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.attach(rootView, actionView);
        EditText editText = rootView.getEditText();
        TextInputEditText inputText;
        // Only a TextInputEditText gets the watcher. For any other EditText inputText stays null,
        // so the icon starts hidden and edits never show it again.
        if (editText instanceof TextInputEditText) {
            inputText = (TextInputEditText) editText;
        } else {
            inputText = null;
        }
        if (inputText != null) {
            inputText.addTextChangedListener(new VisibilityWatcher(actionView, inputText));
        }

        boolean visible = inputText != null && inputText.isEnabled()
                && !Intrinsics.areEqual(String.valueOf(inputText.getText()), this.defaultText);

        ViewUtilsKt.setVisibleIf(actionView, visible);
        actionView.setOnClickListener(view -> clearTextOnClick(rootView, this, view));
    }

    public final void setDefaultText(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.defaultText = value;
    }

    private static final void clearTextOnClick(ActionTextInputLayout rootView, ClearTextAction action, View v) {
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(action, "this$0");
        TextView editText = rootView.getEditText();
        if (editText != null) {
            // Setting the text fires the watcher added in attach, so with an empty defaultText the
            // icon hides itself.
            editText.setText(action.defaultText);
        }
    }
}
