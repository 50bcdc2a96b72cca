package com.melrinia.mobile.presentation.feature.construction.views.base.root;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * The container of a constructor form: ConstructorPresenter adds one row view per component here, top
 * to bottom in the order of the document's components.
 */
public final class ConstructorRootView extends LinearLayout {
    public ConstructorRootView(Context context) {
        this(context, null);
    }

    public ConstructorRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(VERTICAL);
    }
}
