/*
 * Builds a frame that inflates its own layout holding a Material card and then redirects children
 * into that card. Every addView overload checks the child's id. Views carrying one of the three
 * frame ids are attached to the frame itself. Any other view is added to the card with the same
 * index, size or layout parameters it was given. The card reference is set once during
 * construction, and while it is null, redirected children are dropped. The card's background comes
 * from the cardColor attribute or a default color.
 */
package com.melrinia.mobile.presentation.component.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import resources.ColorRes;
import app.resources.IdRes;
import resources.LayoutRes;
import app.resources.ResStyleable;

public final class TabletContentFrameLayout extends FrameLayout {
    /**
     * The card that receives every non-fixed child. It is null until initView finds it by id, and
     * stays null if the inflated layout has no contentCard view.
     */
    private MaterialCardView cardView;

    public TabletContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initView(context, attrs);
    }

    /**
     * Inflates the layout with this frame as parent. The inflated views pass through the
     * overridden addView while cardView is still null, so only those with a fixed id get attached.
     * Afterwards it looks up the card and colors it from the styled attributes.
     */
    private final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(LayoutRes.tabletContentFrame, this);
        this.cardView = (MaterialCardView) findViewById(IdRes.contentCard);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.TabletContentFrameLayout);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Falls back to the defaultCardBackground color when the cardColor attribute is not set in
        // XML.
        int cardBackgroundColor = typedArray.getColor(ResStyleable.TabletContentFrameLayout_cardColor, context.getColor(ColorRes.defaultCardBackground));
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.setCardBackgroundColor(cardBackgroundColor);
        }
        // Returns the TypedArray to the shared pool, so it must come after the last read from it.
        typedArray.recycle();
    }

    // Views with these ids belong to the frame itself; all others go into the card.
    private final boolean isFixedChild(View child) {
        return child.getId() == IdRes.directChildPrimary || child.getId() == IdRes.contentCard || child.getId() == IdRes.directChildSecondary;
    }

    /**
     * Fixed children keep the frame's own placement. Any other child lands in the card, and is
     * skipped if the card was never found.
     */
    @Override
    public void addView(View child) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (isFixedChild(child)) {
            super.addView(child);
            return;
        }
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.addView(child);
        }
    }

    /**
     * For redirected children the index is applied inside the card, so it counts the card's
     * children, not the frame's.
     */
    @Override
    public void addView(View child, int index) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (isFixedChild(child)) {
            super.addView(child, index);
            return;
        }
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (isFixedChild(child)) {
            super.addView(child, width, height);
            return;
        }
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.addView(child, width, height);
        }
    }

    /**
     * Layout parameters go to the card unchanged for redirected children, so they are read by the
     * card's layout rather than the frame's.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (isFixedChild(child)) {
            super.addView(child, params);
            return;
        }
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (isFixedChild(child)) {
            super.addView(child, index, params);
            return;
        }
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView != null) {
            materialCardView.addView(child, index, params);
        }
    }
}
