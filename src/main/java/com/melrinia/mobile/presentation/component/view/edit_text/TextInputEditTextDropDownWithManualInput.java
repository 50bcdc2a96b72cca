/*
 * Pairs an editable text field with a modal ListPopupWindow of items, so the user can either type
 * or pick a row. Unlike the read-only dropdown, touches do not open the popup; togglePopup, or
 * handlePopup which calls it, opens or closes it. A clicked row writes its label through
 * selectItem, notifies itemSelectedListener with the position and closes the popup. The enabled
 * flag follows the view's enabled state and blocks only opening, never closing.
 */
package com.melrinia.mobile.presentation.component.view.edit_text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.label.ItemLabelProvider;

public final class TextInputEditTextDropDownWithManualInput extends TextInputEditText {
    private ItemLabelProvider adapter;
    private boolean enabled;
    private Function1<? super Integer, Unit> itemSelectedListener;
    private final ListPopupWindow popupWindow = new ListPopupWindow(getContext());

    public TextInputEditTextDropDownWithManualInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The listener must exist before setupPopup runs, since it is handed to the popup there.
        this.itemClickListener = (parent, v, position, id) -> itemClickListener$lambda$1$lambda$0(this, parent, v, position, id);
        this.enabled = true;
        this.itemSelectedListener = NoOpManualInputItemListener.INSTANCE;
        setupPopup();
    }

    private final AdapterView.OnItemClickListener itemClickListener;

    private final void setupPopup() {
        this.popupWindow.setOnItemClickListener(this.itemClickListener);
        final ListPopupWindow popup = this.popupWindow;
        popup.setModal(true);
        popup.setInputMethodMode(2);
        popup.setAnchorView(this);
        popup.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * Calls the listener after the label is written, so it can read the new text.
     */
    private static final void itemClickListener$lambda$1$lambda$0(TextInputEditTextDropDownWithManualInput input, AdapterView parent, View v, int position, long id) {
        Intrinsics.checkNotNullParameter(input, "this$0");
        input.selectItem(position);
        input.itemSelectedListener.invoke(Integer.valueOf(position));
        input.popupWindow.dismiss();
    }

    /**
     * Closing works even when disabled. Opening requires enabled and first requests focus for the
     * field.
     */
    public final void togglePopup() {
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        } else if (this.enabled) {
            requestFocus();
            this.popupWindow.show();
        }
    }

    /**
     * The popup action of the field's icon: the same toggle as togglePopup.
     */
    public final void handlePopup() {
        togglePopup();
    }

    public final ItemLabelProvider getAdapter() {
        return this.adapter;
    }

    public final Function1<Integer, Unit> getItemSelectedListener() {
        return (Function1<Integer, Unit>) this.itemSelectedListener;
    }

    /**
     * Replaces any typed text with the item label; with no adapter, the text is cleared.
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

    /**
     * Unlike the read-only dropdown, no arrow icon is added here.
     */
    public final void setAdapter(ItemLabelProvider itemLabelProvider) {
        this.adapter = itemLabelProvider;
        this.popupWindow.setAdapter(itemLabelProvider);
    }

    /**
     * This calls super, so the view's enabled state follows this call.
     */
    @Override
    public void setEnabled(boolean enabled2) {
        super.setEnabled(enabled2);
        this.enabled = enabled2;
    }

    public final void setItemSelectedListener(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.itemSelectedListener = function1;
    }
}
