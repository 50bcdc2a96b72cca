/*
 * Shows one label and value row inflated from its own layout, and hides the whole row whenever the
 * value is null or empty. Both text views are looked up once in initViews at construction, and the
 * label and value may also come from XML attributes there. Every path that sets the value applies
 * the same hide rule: the attribute, setValue(String) and setValue(CharSequence). Setting the
 * label never changes visibility. In edit mode the hide rule is skipped, so the row stays visible
 * in layout previews.
 */
package com.melrinia.mobile.presentation.component.view.document;

import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.resources.IdRes;
import resources.LayoutRes;
import app.resources.ResStyleable;

public final class RowDocumentValueView extends FrameLayout {
    private TextView labelView;
    private TextView valueView;

    public RowDocumentValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(attrs);
    }

    /**
     * Must run before any setter. The setters read labelView and valueView and throw the
     * uninitialized-property error if these are still null.
     */
    private final void initViews(AttributeSet attrs) {
        View.inflate(getContext(), LayoutRes.rowDocumentValue, this);
        View findViewById = findViewById(IdRes.tvLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.labelView = (TextView) findViewById;
        View findViewById2 = findViewById(IdRes.tvValue);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.valueView = (TextView) findViewById2;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResStyleable.RowDocumentValueView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String string = typedArray.getString(ResStyleable.RowDocumentValueView_label);
        TextView textView = null;
        // A missing label attribute leaves whatever text the inflated layout already has.
        if (string != null) {
            TextView textView2 = this.labelView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvLabel");
                textView2 = null;
            }
            textView2.setText(string);
        }
        String string2 = typedArray.getString(ResStyleable.RowDocumentValueView_value);
        if (string2 != null) {
            TextView textView3 = this.valueView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvValue");
            } else {
                textView = textView3;
            }
            textView.setText(string2);
        }
        // With no value attribute, string2 is null, so a row declared without a value starts
        // hidden until setValue gives it text.
        if (!isInEditMode()) {
            ViewUtilsKt.setGoneIf(this, string2 == null || string2.length() == 0);
        }
        typedArray.recycle();
    }

    /**
     * Changes only the label text; row visibility stays as the last value left it.
     */
    public final void setLabel(String text) {
        TextView textView = this.labelView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLabel");
            textView = null;
        }
        textView.setText(text);
    }

    /**
     * Both setValue(null) and setValue("") pass true to setGoneIf, while non-empty text such as
     * "12.50" passes false.
     */
    public final void setValue(String text) {
        TextView textView = this.valueView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvValue");
            textView = null;
        }
        textView.setText(text);
        if (!isInEditMode()) {
            ViewUtilsKt.setGoneIf(this, text == null || text.length() == 0);
        }
    }

    /**
     * The value as styled text (an amount with its currency): its styling is kept; like
     * setValue(String), empty text hides the row.
     */
    public final void setValue(CharSequence text) {
        TextView textView = this.valueView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvValue");
            textView = null;
        }
        textView.setText(text);
        if (!isInEditMode()) {
            ViewUtilsKt.setGoneIf(this, text == null || text.length() == 0);
        }
    }
}
