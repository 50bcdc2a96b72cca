/*
 * An image button that shows a text popup beside itself when tapped. The constructor reads the
 * text and icon from XML attributes and builds a single PopupWindow up front. Attaching to a
 * window applies the icon and the click listener, and each showPopup call refreshes the text and
 * color before showing. Detaching dismisses a popup that is still showing.
 */
package com.melrinia.mobile.presentation.component.view.popup;

import app.common.DpConverter;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.ResStyleable;
import app.resources.StyleIds;
import app.ui.ViewIds;

public final class PopupImageButton extends AppCompatImageButton {

    private Drawable iconDrawable;
    private String popupText;
    /**
     * This holds a color resource id, not a color value, and showPopup resolves it through
     * ColorResolver each time.
     */
    private int popupTextColor = ColorIds.popup_text;
    private PopupWindow popupWindow;
    /**
     * The popup is 234 dp wide, converted to pixels once at construction, and its height wraps the
     * content.
     */
    private final int popupWidth = DpConverter.INSTANCE.dpToPx(234);

    public PopupImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    public Drawable getIconDrawable() {
        return iconDrawable;
    }


    public String getPopupText() {
        return popupText;
    }


    public int getPopupTextColor() {
        return popupTextColor;
    }


    /**
     * A new drawable is only applied on the next attach to a window, in onAttachedToWindow.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }


    public void setPopupText(String popupText) {
        this.popupText = popupText;
    }


    public void setPopupTextColor(int popupTextColor) {
        this.popupTextColor = popupTextColor;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (iconDrawable != null) {
            setImageDrawable(iconDrawable);
        }

        setOnClickListener(v -> {
            showPopup();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the popup from staying on screen after its anchor view has left
        // the window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void showPopup() {
        int[] location = new int[2];
        // location receives the button's top-left corner on screen. For a 48 px wide button at
        // (100, 400), the popup is placed at (148, 400).
        getLocationOnScreen(location);

        View contentView = popupWindow != null ? popupWindow.getContentView() : null;
        TextView popupTextView = contentView != null ? contentView.findViewById(ViewIds.popup_text) : null;
        if (popupTextView != null) {
            popupTextView.setText(popupText);
        }
        if (popupWindow != null) {
            View contentView1 = popupWindow.getContentView();
            if (contentView1 != null) {
                TextView popupTextView1 = contentView1.findViewById(ViewIds.popup_text);
                if (popupTextView1 != null) {
                    popupTextView1.setTextColor(ColorResolver.getColorCompat(getContext(), popupTextColor));
                }
            }
        }

        // The popup opens to the right of the button, aligned with its top edge
        if (popupWindow != null)
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + getWidth(), location[1]);
    }

    private void createPopupWindow() {
        View popupView = ViewUtilsKt.inflaterOf(this).inflate(LayoutIds.view_popup, null);
        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(StyleIds.PopupAnimation);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        if (popupWindow != null)
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popupWindow != null)
            popupWindow.setOutsideTouchable(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.PopupImageButton);

        popupText = typedArray.getString(ResStyleable.PopupImageButton_popupText);
        // When the icon attribute is missing, getResourceId yields -1, which is passed on to
        // getDrawableCompat as is.
        iconDrawable = ColorResolver.getDrawableCompat(context, typedArray.getResourceId(ResStyleable.PopupImageButton_icon, -1));

        typedArray.recycle();

        // The popup window is created after the TypedArray is recycled, so it exists before the
        // view is ever attached or clicked.
        createPopupWindow();
    }

}
