/*
 * Data binding helpers for TextView text: a getter for two-way binding, a setter that writes only
 * real changes, and an installer that keeps one combined TextWatcher per view. setText notifies
 * attached watchers, and the watcher built here calls the InverseBindingListener from
 * onTextChanged. Skipping unchanged text in setTextIfChanged therefore keeps a value pushed back
 * from the view from firing that listener again. The attached watcher is recorded through
 * ListenerTracker under ViewIds.textWatcher so a later call can find and remove it.
 */
package app.bindings;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.ui.ViewIds;

public class TextViewBinding {

    /**
     * Copies the current text into a String, so any spans are dropped.
     */
    public static String getTextValue(TextView view) {
        return view.getText().toString();
    }

    /**
     * Null-aware char-by-char check: one null gives true and both null give false; "ab" against
     * "abc" returns early on length, and "abc" against "abd" differs at index 2.
     */
    private static boolean textDiffers(CharSequence newText, CharSequence oldText) {
        if ((newText == null) != (oldText == null)) return true;
        if (newText == null) return false;
        int length = newText.length();
        if (length != oldText.length()) return true;
        for (int i = 0; i < length; i++) {
            if (newText.charAt(i) != oldText.charAt(i)) return true;
        }
        return false;
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Calling oldText.length() relies on getText returning non-null; a null value on an empty
        // view counts as no change.
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        // Spanned text is compared through its own equals, while plain text is compared char by
        // char, so a String matching the shown characters is skipped.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) return;
        } else if (!textDiffers(text, oldText)) return;
        view.setText(text);
    }

    public static void setTextWatcher(
            TextView view,
            BeforeTextChangedListener beforeTextChangedListener,
            OnTextChangedListener onTextChangedListener,
            AfterTextChangedListener afterTextChangedListener,
            InverseBindingListener textAttrChanged
    ) {
        // Stays null when all four listeners are null, so the code below only removes the old
        // watcher.
        TextWatcher newTextWatcher = null;
        if (beforeTextChangedListener != null || afterTextChangedListener != null
                || onTextChangedListener != null || textAttrChanged != null) {
            newTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (beforeTextChangedListener != null) {
                        beforeTextChangedListener.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onTextChangedListener != null) {
                        onTextChangedListener.onTextChanged(s, start, before, count);
                    }
                    // The binding listener is told after the caller's own onTextChanged, on every
                    // change, including ones made by setText.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterTextChangedListener != null) {
                        afterTextChangedListener.afterTextChanged(s);
                    }
                }
            };
        }
        // Swap the watcher stored on the view so that only one stays attached
        TextWatcher oldTextWatcher = ListenerTracker.trackListener(view, newTextWatcher, ViewIds.textWatcher);
        // Removing before adding means a rebinding never leaves two watchers reporting the same
        // edit.
        if (oldTextWatcher != null) {
            view.removeTextChangedListener(oldTextWatcher);
        }
        if (newTextWatcher != null) {
            view.addTextChangedListener(newTextWatcher);
        }
    }

    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence sequence, int start, int count, int after);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence sequence, int start, int before, int count);
    }
}
