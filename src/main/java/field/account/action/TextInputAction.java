/*
 * Base for the trailing actions of an ActionTextInputLayout. attach stores the layout and the icon
 * view, and the other members act on those two views, checking them for null, so calls before
 * attach only change fields. Subclasses call super.attach first and then configureFocus, which
 * either keeps normal focus or sends focus onward. updateEnabled tints the icon for the enabled
 * state. setActive records the flag and shows or hides the icon, widening or narrowing the text's
 * end padding to match.
 */
package field.account.action;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextInputAction {
    @Nullable
    private ActionTextInputLayout inputLayout;
    @Nullable
    private ImageView actionView;

    /**
     * Starts true in the constructor; only setActive changes it.
     */
    private boolean active;

    /**
     * The DrawableIds constant or style resource the subclass passes, stored unchanged.
     */
    private final int actionType;

    private TextInputAction(int actionType) {
        this.actionType = actionType;
        active = true;
    }

    public final int getActionType() {
        return actionType;
    }

    @Nullable
    protected final ActionTextInputLayout getInputLayout() {
        return this.inputLayout;
    }

    public void attach(@NonNull ActionTextInputLayout rootView, @NonNull ImageView actionView) {
        this.inputLayout = rootView;
        this.actionView = actionView;
    }

    public final boolean isActive() {
        return this.active;
    }

    public void updateEnabled(boolean enabled) {
        // Skip only when the action view already matches while the layout does not.
        if ((this.inputLayout == null || this.inputLayout.isEnabled() != enabled)
                && this.actionView != null && this.actionView.isEnabled() == enabled) {
            return;
        }

        // When not skipped, the icon's enabled state is set and it is recoloured even if it
        // already matched. For example, with the layout enabled and enabled true, it repaints
        // anyway.
        if (this.actionView != null) {
            this.actionView.setEnabled(enabled);
        }

        // The colour is resolved through the icon's own context, so it follows that view's theme.
        int colorId = enabled ? ColorIds.actionEnabled : ColorIds.actionDisabled;

        if (this.actionView != null) {
            Context context = this.actionView.getContext();
            if (context != null) {
                int actionColor = context.getColor(colorId);
                if (this.actionView != null) {
                    this.actionView.setColorFilter(actionColor);
                }
            }
        }
    }

    protected final void configureFocus(boolean keepOpen) {
        TextInputLayout layout = this.inputLayout;
        EditText editText = layout != null ? layout.getEditText() : null;
        if (editText != null) {
            // Long-press on the field is allowed only when keepOpen is true.
            editText.setLongClickable(keepOpen);
        }

        EditText focusTarget;
        if (!keepOpen) {
            TextInputLayout focusLayout = this.inputLayout;
            focusTarget = focusLayout != null ? focusLayout.getEditText() : null;
            if (focusTarget != null) {
                // Without typing, a focused field hands focus on or hides the keyboard.
                focusTarget.setOnFocusChangeListener((view, hasFocus) -> handleFocusChange(view, hasFocus));
            }
        } else {
            TextInputLayout focusLayout = this.inputLayout;
            focusTarget = focusLayout != null ? focusLayout.getEditText() : null;
            if (focusTarget != null) {
                // Clearing the listener removes a hand-off listener left by an earlier call with
                // keepOpen false.
                focusTarget.setOnFocusChangeListener(null);
            }
        }
    }

    protected void setActionVisible(boolean visible) {
        // Returning early when the icon already has the requested visibility keeps the padding
        // from being added or removed twice.
        if (this.actionView != null && ViewUtilsKt.isVisible(this.actionView) == visible) {
            return;
        }

        if (this.actionView != null) {
            ViewUtilsKt.setVisibleIf(this.actionView, visible);
        }

        ImageView iconView = this.actionView;
        if (iconView != null) {
            // Reserve room for the icon at the end of the text, or give it back.
            Integer paddingEnd = null;
            if (visible) {
                TextInputLayout layout = this.inputLayout;
                if (layout != null) {
                    EditText editText = layout.getEditText();
                    if (editText != null) {
                        // For example, an end padding of 16 px and a 24 px wide icon give 40 when
                        // shown, and 16 again when hidden.
                        paddingEnd = editText.getPaddingEnd() + iconView.getDrawable().getIntrinsicWidth();
                    }
                }
            } else {
                TextInputLayout layout = this.inputLayout;
                if (layout != null) {
                    EditText editText = layout.getEditText();
                    if (editText != null) {
                        paddingEnd = editText.getPaddingEnd() - iconView.getDrawable().getIntrinsicWidth();
                    }
                }
            }

            TextInputLayout layout = this.inputLayout;
            if (layout != null) {
                EditText editText = layout.getEditText();
                if (editText != null) {
                    // Only the end padding changes; start, top and bottom are reapplied as they
                    // are.
                    editText.setPaddingRelative(editText.getPaddingStart(), editText.getPaddingTop(),
                            paddingEnd != null ? paddingEnd.intValue() : editText.getPaddingEnd(),
                            editText.getPaddingBottom());
                }
            }
        }
    }

    public final void setActive(boolean value) {
        this.active = value;
        // Visibility follows the flag right away, with the padding adjustment.
        this.setActionVisible(value);
    }

    public TextInputAction(int actionType, DefaultConstructorMarker marker) {
        this(actionType);
    }

    private static final void handleFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing; only gaining it moves or drops focus.
        if (hasFocus) {
            // 130 is View.FOCUS_DOWN
            View nextFocus = view != null ? view.focusSearch(130) : null;
            if (nextFocus != null) {
                nextFocus.requestFocus();
            } else {
                // With no view below, focus is cleared and the keyboard is hidden through the
                // view's context.
                if (view != null) {
                    view.clearFocus();
                }

                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        ColorResolver.hideSoftKeyboard(context, view);
                    }
                }
            }
        }
    }
}
