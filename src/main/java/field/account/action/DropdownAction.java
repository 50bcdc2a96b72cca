/*
 * Turns a text field into a single-choice list. A ListPopupWindow anchored to the layout shows the
 * items of an ItemLabelProvider, and picking one writes that item's label into the field and
 * reports its position. The popup is built in attach, so setAdapter before attach only stores the
 * provider, which createPopup then picks up. After attach, setAdapter also swaps the popup's
 * adapter. The icon click, and a finger lift on the field when typing is off, show the popup when
 * it is hidden and dismiss it when it is showing.
 */
package field.account.action;

import app.label.ItemLabelProvider;

import app.resources.DrawableIds;

import android.view.WindowManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownAction extends TextInputAction {
    private final boolean allowTyping;
    /**
     * Defaults to a shared no-op, so onItemClick can always invoke it.
     */
    private Function1<? super Integer, Unit> onItemSelected;
    private ItemLabelProvider adapter;
    /**
     * Null until attach. Every use checks for null, so calls before attach leave the popup alone.
     */
    private ListPopupWindow popup;

    public DropdownAction() {
        // Marker 1 sets bit 1, so allowTyping becomes false.
        this(false, 1, null);
    }

    public DropdownAction(boolean allowTyping) {
        super(DrawableIds.dropdownAction, null);
        this.allowTyping = allowTyping;
        this.onItemSelected = NoopIndexCallback.NOOP;
    }

    // A set bit 1 in defMarker replaces allowTyping with false.
    public DropdownAction(boolean allowTyping, int defMarker, DefaultConstructorMarker marker) {
        this((defMarker & 1) != 0 ? false : allowTyping);
    }

    public final Function1<Integer, Unit> getOnItemSelected() {
        // The unchecked cast only narrows the stored wildcard type for callers.
        return (Function1<Integer, Unit>) this.onItemSelected;
    }

    public final void setOnItemSelected(@NonNull Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onItemSelected = callback;
    }

    /**
     * The listener and selection under the names the settings screen calls; the same as
     * setOnItemSelected and selectItem.
     */
    public final void setOnItemSelectedListener(@NonNull Function1<? super Integer, Unit> callback) {
        setOnItemSelected(callback);
    }

    public final void setSelection(int position) {
        selectItem(position);
    }

    public final ItemLabelProvider getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(ItemLabelProvider value) {
        this.adapter = value;
        ListPopupWindow currentPopup = this.popup;
        if (currentPopup != null) {
            currentPopup.setAdapter(value);
        }
    }

    /**
     * Writes the label for position into the field, without calling onItemSelected and without
     * touching the popup. With no provider the text is set to null, and before attach nothing
     * happens.
     */
    public final void selectItem(int position) {
        ActionTextInputLayout rootView = this.getInputLayout();
        if (rootView != null) {
            TextView editText = rootView.getEditText();
            if (editText != null) {
                CharSequence label;
                if (this.adapter != null) {
                    Context context = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    label = this.adapter.getLabel(context, position);
                } else {
                    label = null;
                }

                editText.setText(label);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void attach(@NonNull final ActionTextInputLayout rootView, @NonNull final ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");
        super.attach(rootView, actionView);
        this.createPopup(rootView);
        this.configureFocus(this.allowTyping);
        View editText = rootView.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, event) -> onTouchToggle(this, view, event));
        }

        actionView.setOnClickListener(view -> onClickToggle(this, view));
    }

    private void createPopup(ActionTextInputLayout rootView) {
        ListPopupWindow popupWindow = new ListPopupWindow(rootView.getContext());
        popupWindow.setAdapter(this.adapter);
        popupWindow.setModal(true);
        popupWindow.setAnchorView(rootView);
        // Prompt position 0 is ListPopupWindow.POSITION_PROMPT_ABOVE and input method mode 1 is
        // INPUT_METHOD_NEEDED, so the list is shown in a way that lets the keyboard be used while
        // it is open.
        popupWindow.setPromptPosition(0);
        popupWindow.setInputMethodMode(1);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The listener captures rootView, so the popup always writes into the layout it was
        // created for.
        popupWindow.setOnItemClickListener((parent, view, position, id) -> onItemClick(rootView, this, parent, view, position, id));
        this.popup = popupWindow;
    }

    private static final void onItemClick(ActionTextInputLayout rootView, DropdownAction action, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(action, "this$0");
        TextView editText = rootView.getEditText();
        if (editText != null) {
            CharSequence label;
            if (action.adapter != null) {
                Context context = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                label = action.adapter.getLabel(context, position);
            } else {
                label = null;
            }

            editText.setText(label);
        }

        // The callback runs after the label is set and before the popup closes, so it can read the
        // new text.
        action.onItemSelected.invoke(position);
        ListPopupWindow currentPopup = action.popup;
        if (currentPopup != null) {
            currentPopup.dismiss();
        }
    }

    private static final boolean onTouchToggle(DropdownAction action, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        // 1 is MotionEvent.ACTION_UP
        if (MotionEvent.ACTION_UP == event.getAction() && !action.allowTyping) {
            // The lift is consumed so the field does not also react to it. When typing is allowed
            // the lift goes to the field, and only the icon opens the list.
            action.togglePopup();
            return true;
        } else {
            return false;
        }
    }

    private void togglePopup() {
        ListPopupWindow currentPopup = this.popup;
        // isShowing decides the direction, so repeated taps alternate between show and dismiss.
        if (currentPopup != null && currentPopup.isShowing()) {
            ListPopupWindow shownPopup = this.popup;
            if (shownPopup != null) {
                shownPopup.dismiss();
            }
        } else {
            ListPopupWindow hiddenPopup = this.popup;
            if (hiddenPopup != null) {
                hiddenPopup.show();
            }
        }
    }

    private static final void onClickToggle(DropdownAction action, View v) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        action.togglePopup();
    }
}
