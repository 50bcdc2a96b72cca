/*
 * A FrameLayout styled as a card. The constructor installs a rounded outline provider and clips to
 * it, then applies a default style through setCardStyle, which sets a rounded GradientDrawable
 * background with an optional border, the elevation and, from Android P, the shadow colour.
 * setCardStyle$default fills any omitted arguments from a bit mask.
 */
package com.melrinia.mobile.presentation.component.view.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A card container: its content is clipped to rounded corners and it casts a shadow below it.
 */
public final class ShadowCardLayout extends FrameLayout {
    /**
     * Both values are in dp and are multiplied by the display density; at density 2 the radius
     * becomes 24px and the elevation 8px.
     */
    private static final float CORNER_RADIUS_DP = 12.0f;
    private static final float ELEVATION_DP = 4.0f;

    public ShadowCardLayout(Context context) {
        this(context, null);
    }

    public ShadowCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        final float density = context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline follows the view's size each time it is requested; its radius stays
                // at 12dp whatever radius setCardStyle later receives.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CORNER_RADIUS_DP * density);
            }
        });
        // Clipping to the outline keeps the children inside the rounded corners.
        setClipToOutline(true);
        setCardStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT, CORNER_RADIUS_DP * density, ELEVATION_DP * density, 0);
    }

    /** The card's look: its fill, shadow colour, border colour and width, corner radius and elevation. */
    public final void setCardStyle(int backgroundColor, int shadowColor, int strokeColor, float cornerRadius, float elevation, int strokeWidth) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        // strokeWidth is in pixels; a width of 0 draws no border.
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
        setElevation(elevation);
        // Shadow colours can only be set from API 28 on; on older versions shadowColor has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
    }

    /** Bit i of mask gives argument i its default: white, black, no border, 12dp, 4dp, width 0. */
    public static void setCardStyle$default(ShadowCardLayout layout, int backgroundColor, int shadowColor, int strokeColor, float cornerRadius,
                                            float elevation, int strokeWidth, int mask, Object marker) {
        float density = layout.getResources().getDisplayMetrics().density;
        // For example, mask 9 (bits 1 and 8) gives a white fill and a 12dp radius and takes the
        // other four values from the arguments.
        layout.setCardStyle((mask & 1) != 0 ? Color.WHITE : backgroundColor, (mask & 2) != 0 ? Color.BLACK : shadowColor,
                (mask & 4) != 0 ? Color.TRANSPARENT : strokeColor, (mask & 8) != 0 ? CORNER_RADIUS_DP * density : cornerRadius,
                (mask & 16) != 0 ? ELEVATION_DP * density : elevation, (mask & 32) != 0 ? 0 : strokeWidth);
    }
}
