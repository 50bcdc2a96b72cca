/*
 * View inflater that builds two widgets itself and leaves every other tag to the Material
 * inflater. createView matches the fully qualified tag name: SwipeRefreshLayout gets a color
 * scheme from StringIds.swipeRefreshColor, Flow is created from its attributes, and anything else
 * goes to super.createView.
 */
package com.melrinia.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.StringIds;

import com.google.android.material.theme.MaterialComponentsViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class CorporateViewInflater extends MaterialComponentsViewInflater {
    private final Flow createFlow(Context context, AttributeSet attrs) {
        Flow flow = new Flow(context, attrs);
        flow.setPaddingLeft(flow.getPaddingLeft());
        flow.setPaddingRight(flow.getPaddingRight());
        flow.setPaddingTop(flow.getPaddingTop());
        flow.setPaddingBottom(flow.getPaddingBottom());
        return flow;
    }

    private final SwipeRefreshLayout createSwipeRefreshLayout(Context context, AttributeSet attrs) {
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context, attrs);
        // The colors come from resources, so every inflated SwipeRefreshLayout shares one spinner
        // color scheme.
        swipeRefreshLayout.setColorSchemeResources(StringIds.swipeRefreshColor);
        return swipeRefreshLayout;
    }

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Only the full class name matches; a tag written another way falls through to
        // super.createView.
        if(Intrinsics.areEqual(name, "androidx.swiperefreshlayout.widget.SwipeRefreshLayout")) {
            return this.createSwipeRefreshLayout(context, attrs);
        }
        return Intrinsics.areEqual(name, "androidx.constraintlayout.helper.widget.Flow") ? this.createFlow(context, attrs) : super.createView(context, name, attrs);
    }
}
