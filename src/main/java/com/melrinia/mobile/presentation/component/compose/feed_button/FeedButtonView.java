/*
 * A horizontal row of two MaterialButtons with fixed captions that share the width equally. Each
 * click calls whatever handler is set for that side at that moment, and the owner shows or hides
 * each side on its own.
 */
package com.melrinia.mobile.presentation.component.compose.feed_button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action row under a credit product in the feed: a left and a right button side by side, each
 * shown or hidden by its owner.
 */
public final class FeedButtonView extends LinearLayout {
    private final MaterialButton leftButton;
    private final MaterialButton rightButton;
    private Function0<Unit> onLeftBtnClicked;
    private Function0<Unit> onRightBtnClicked;

    public FeedButtonView(Context context) {
        this(context, null);
    }

    public FeedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
        this.leftButton = new MaterialButton(context);
        this.leftButton.setText(R.string.feed_button_left);
        this.rightButton = new MaterialButton(context);
        this.rightButton.setText(R.string.feed_button_right);
        // Width 0 with weight 1 splits the row's width evenly; LinearLayout leaves a GONE button
        // out of the split, so the other button then fills the whole row.
        addView(this.leftButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.rightButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        // The handlers are read at click time, so a handler set later also applies.
        this.leftButton.setOnClickListener(v -> {
            // Reading the field into a local keeps the null check and the call on the same
            // handler.
            Function0<Unit> handler = this.onLeftBtnClicked;
            if (handler != null) {
                handler.invoke();
            }
        });
        this.rightButton.setOnClickListener(v -> {
            Function0<Unit> handler = this.onRightBtnClicked;
            if (handler != null) {
                handler.invoke();
            }
        });
    }

    public final void setOnLeftBtnClicked(Function0<Unit> onClick) {
        // Passing null turns the handler off; a click then does nothing.
        this.onLeftBtnClicked = onClick;
    }

    public final void setOnRightBtnClicked(Function0<Unit> onClick) {
        this.onRightBtnClicked = onClick;
    }

    public final void setLeftBtnVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button frees its half of the row.
        this.leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRightBtnVisible(boolean visible) {
        this.rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
