/*
 * Presents a read-only field that picks one item from a list in a modal ListPopupWindow anchored
 * to it. setupPopup disables the field for input, and a touch release toggles the popup. A click
 * on a row writes that row's label through selectItem, notifies itemSelectedListener with the
 * position and closes the popup. setAdapter feeds the same ItemLabelProvider to both the popup and
 * selectItem, and adds a tinted arrow only when there is more than one item. The overridden
 * setEnabled only changes whether touches open the popup.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import app.payment.form.ColorResolver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import resources.ColorRes;
import resources.DrawableRes;

import app.label.ItemLabelProvider;

public final class TextInputEditTextDropDown extends TextInputEditText {
    private ItemLabelProvider adapter;
    /**
     * Gates only the touch handling in onTouchEvent; the view itself stays disabled from
     * setupPopup.
     */
    private boolean enabled;
    private Function1<? super Integer, Unit> itemSelectedListener;
    /**
     * Built during field initialization, before the constructor body, so setupPopup can configure
     * it.
     */
    private final ListPopupWindow popupWindow = new ListPopupWindow(getContext());

    public TextInputEditTextDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The click listener must be assigned before setupPopup, which hands it to the popup;
        // earlier the field is still null.
        this.itemClickListener = (parent, v, position, id) -> itemClickListener$lambda$2$lambda$1(this, parent, v, position, id);
        this.enabled = true;
        this.itemSelectedListener = NoOpDropDownItemListener.INSTANCE;
        setupPopup();
    }

    private final void setupPopup() {
        final ListPopupWindow popup = this.popupWindow;
        popup.setModal(true);
        popup.setAnchorView(this);
        popup.setPromptPosition(0);
        popup.setInputMethodMode(2);
        popup.setOnItemClickListener(this.itemClickListener);
        // Disables the underlying field so it cannot be typed into. The overridden setEnabled
        // below never reaches super, so this stays in force.
        super.setEnabled(false);
        // A single color replaces the color state list, so the disabled state does not change how
        // the text looks.
        super.setTextColor(getTextColors().getDefaultColor());
    }

    private final AdapterView.OnItemClickListener itemClickListener;

    /**
     * Writes the label first, then calls the listener, then dismisses, so the listener already
     * sees the new text.
     */
    private static final void itemClickListener$lambda$2$lambda$1(TextInputEditTextDropDown dropDown, AdapterView parent, View v, int position, long id) {
        Intrinsics.checkNotNullParameter(dropDown, "this$0");
        dropDown.selectItem(position);
        dropDown.itemSelectedListener.invoke(Integer.valueOf(position));
        dropDown.popupWindow.dismiss();
    }

    public final ItemLabelProvider getAdapter() {
        return this.adapter;
    }

    public final Function1<Integer, Unit> getItemSelectedListener() {
        return (Function1<Integer, Unit>) this.itemSelectedListener;
    }

    /**
     * With no adapter, the text is cleared through setText(null). The position is passed straight
     * to getLabel, so it must be valid for the adapter.
     */
    public final void selectItem(int position) {
        CharSequence text;
        ItemLabelProvider itemLabelProvider = this.adapter;
        if (itemLabelProvider != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            text = itemLabelProvider.getLabel(context, position);
        } else {
            text = null;
        }
        setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (MotionEvent.ACTION_UP == event.getAction() && this.enabled) {
            // A second tap while the popup is showing closes it instead of reopening it.
            if (this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            } else {
                requestFocus();
                this.popupWindow.show();
            }
        }
        return super.onTouchEvent(event);
    }

    public final void setAdapter(ItemLabelProvider itemLabelProvider) {
        this.adapter = itemLabelProvider;
        this.popupWindow.setAdapter(itemLabelProvider);
        Drawable drawable = null;
        // An empty or single-item list gets no arrow. For example, getCount() of 1 leaves drawable
        // null, and the call below then removes any arrow set earlier.
        if (itemLabelProvider != null && itemLabelProvider.getCount() > 1) {
            drawable = AppCompatResources.getDrawable(getContext(), DrawableRes.dropDownArrow);
        }
        if (drawable != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            drawable.setTint(ColorResolver.resolveColor(context, ColorRes.dropDownArrowTint));
        }
        setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
    }

    @Override
    public void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
    }

    public final void setItemSelectedListener(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.itemSelectedListener = function1;
    }

    /**
     * Sets text from a string resource id without going through the adapter or the listener.
     */
    public final void setTextManual(int res) {
        setText(res);
    }
}
