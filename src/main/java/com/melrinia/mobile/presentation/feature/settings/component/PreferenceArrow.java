/*
 * Provides a Preference that renders with the item_preference_arrow layout instead of the default
 * preference row. Each of the four constructors forwards its arguments to the matching Preference
 * constructor, checks that the context is non-null, and then sets the layout. This lets the
 * preference be created from code or from XML with any style arguments.
 */
package com.melrinia.mobile.presentation.feature.settings.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.R;

public final class PreferenceArrow extends Preference {
    public PreferenceArrow(Context context) {
        // Passing a null AttributeSet means no XML attributes apply. The layout is set after
        // super, so it replaces whatever layout the base constructor chose.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(R.layout.item_preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(R.layout.item_preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(R.layout.item_preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(R.layout.item_preference_arrow);
    }

}
