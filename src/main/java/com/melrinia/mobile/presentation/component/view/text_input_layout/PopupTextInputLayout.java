/*
 * A TextInputLayout whose end icon opens a PopupWindow showing popupText near the field, and whose
 * error view gets web-link detection through reflection. The constructor reads popupText from XML
 * and builds the window once. onAttachedToWindow applies endIconEnabled each time the view
 * attaches, and onDetachedFromWindow closes a showing popup. The text is put into the popup on
 * each show, so setPopupText takes effect the next time the icon is tapped.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DimenIds;
import app.resources.LayoutIds;
import app.resources.ResStyleable;
import app.resources.StyleIds;
import app.ui.ViewIds;

import app.common.DpConverter;

import app.payment.form.ViewUtilsKt;

public class PopupTextInputLayout extends TextInputLayout {
    private boolean endIconEnabled = true;
    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * popupWidth is already in pixels when initPopup uses it.
     */
    private final int popupWidth = DpConverter.INSTANCE.convert(234);
    private String popupText;
    private PopupWindow popupWindow;

    public PopupTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must not be null, so this view can only be built with an attribute set, as from
        // XML.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResStyleable.PopupTextInputLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // getString returns null when the attribute is absent; the popup's TextView then shows
        // empty text.
        this.popupText = obtainStyledAttributes.getString(ResStyleable.PopupTextInputLayout_popupText);
        obtainStyledAttributes.recycle();
        initPopup();
    }

    private final void initPopup() {
        LayoutInflater inflaterOf = ViewUtilsKt.inflaterOf(this);
        int i = LayoutIds.popup;
        View inflate = inflaterOf.inflate(i, (ViewGroup) null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content while the
        // width stays fixed.
        this.popupWindow = new PopupWindow(inflate, this.popupWidth, -2);
        PopupWindow popupWindow2 = this.popupWindow;
        if (popupWindow2 != null) {
            popupWindow2.setAnimationStyle(StyleIds.popupAnimation);
        }
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 != null) {
            // ColorDrawable(0) is fully transparent, so the inflated layout supplies all the
            // visible background.
            popupWindow3.setBackgroundDrawable(new ColorDrawable(0));
        }
        PopupWindow popupWindow4 = this.popupWindow;
        if (popupWindow4 != null) {
            // With outside touches enabled, a touch outside the popup dismisses it.
            popupWindow4.setOutsideTouchable(true);
        }
    }

    // Makes links in the error text clickable through the layout's internal error view
    private final void linkifyErrorView() {
        try {
            // Any failure along the way, such as a missing field, a null holder or denied access,
            // is caught and ignored, and the error text stays as it was.
            Field declaredField = TextInputLayout.class.getDeclaredField("j");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            Field declaredField2 = obj.getClass().getDeclaredField("errorView");
            declaredField2.setAccessible(true);
            Object errorView = declaredField2.get(obj);
            TextView view = errorView instanceof TextView ? (TextView) errorView : null;
            if (view != null) {
                // 1 is Linkify.WEB_URLS.
                view.setAutoLinkMask(1);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
        }
    }

    private static final void onEndIconClicked(PopupTextInputLayout popupTextInputLayout, View view) {
        Intrinsics.checkNotNullParameter(popupTextInputLayout, "this$0");
        popupTextInputLayout.showPopup();
    }

    private final void showPopup() {
        TextView textView;
        int[] iArr = new int[2];
        getLocationOnScreen(iArr);
        PopupWindow popupWindow2 = this.popupWindow;
        View contentView;
        // The text view is looked up in the inflated layout on each show; if it is absent, the
        // popup still opens without the text being set.
        textView = (popupWindow2 == null || (contentView = popupWindow2.getContentView()) == null) ? null : (TextView) contentView.findViewById(ViewIds.tvPopupText);
        if (textView != null) {
            textView.setText(this.popupText);
        }
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // f is the screen width in dp, and converting it back gives pixels, so x puts the popup's
        // right edge popupMargin short of the screen's right edge; if that width converts to 1080,
        // popupWidth is 702 and the margin is 48, x is 330.
        float f = ((float) displayMetrics.widthPixels) / displayMetrics.density;
        DpConverter dpConverter = DpConverter.INSTANCE;
        int convert = dpConverter.convert(24);
        PopupWindow popupWindow3 = this.popupWindow;
        if (popupWindow3 != null) {
            // Gravity 0 makes x and y absolute offsets from the screen's top-left corner; y is the
            // field's top on screen plus 24 dp.
            popupWindow3.showAtLocation(this, 0, (dpConverter.convert((int) f) - this.popupWidth) - ((int) getResources().getDimension(DimenIds.popupMargin)), iArr[1] + convert);
        }
    }

    public final String getPopupText() {
        return this.popupText;
    }

    @Override
    protected void onDetachedFromWindow() {
        PopupWindow popupWindow2 = this.popupWindow;
        // A popup still showing would stay on screen after its anchor is gone, so it is dismissed
        // before the view detaches.
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            popupWindow2.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Visibility, mode and click listener are all applied from the flag on every attach, so a
        // value stored before attachment takes effect here.
        setEndIconVisible(this.endIconEnabled);
        // -1 is a custom end icon, 0 hides it
        setEndIconMode(this.endIconEnabled ? -1 : 0);
        if (this.endIconEnabled) {
            setEndIconOnClickListener(view -> onEndIconClicked(this, view));
        }
    }

    @Override
    public void setError(CharSequence charSequence) {
        super.setError(charSequence);
        // The error view is read again after each setError and setErrorEnabled, so whichever one
        // the layout holds at that point gets the link mask.
        linkifyErrorView();
    }

    @Override
    public void setErrorEnabled(boolean z) {
        super.setErrorEnabled(z);
        linkifyErrorView();
    }

    public final void updateEndIcon(boolean z) {
        this.endIconEnabled = z;
        // Runs onAttachedToWindow again, superclass part included, to apply the new flag at once,
        // then asks for a new layout so the icon's space is updated.
        onAttachedToWindow();
        requestLayout();
    }

    /**
     * Turns the popup's end icon on or off. Before the view is attached the flag is only kept, and
     * onAttachedToWindow applies it.
     */
    public final void setPopupEnabled(boolean enabled) {
        if (isAttachedToWindow()) {
            updateEndIcon(enabled);
        } else {
            this.endIconEnabled = enabled;
        }
    }

    public final void setPopupText(String str) {
        this.popupText = str;
    }
}
