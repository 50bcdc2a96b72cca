package ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's colors beyond Material's, provided to Compose screens through
 * ColorsKt.getLocalExtendedColors. There are 21, in the order ColorsKt.lightExtendedColors passes
 * them (the order the color getters of Colors.kt are declared in). A color crosses to Java as its
 * raw long value. The screens read six of them by name; the others are kept for their positions.
 */
public final class ExtendedColors {
    private final long surfaceSecondary;
    private final long success;
    private final long color2;
    private final long color3;
    private final long color4;
    private final long color5;
    private final long color6;
    private final long color7;
    private final long color8;
    private final long color9;
    private final long color10;
    private final long outlineTyping;
    private final long textLink;
    private final long color13;
    private final long iconsNormal;
    private final long iconsHigh;
    private final long color16;
    private final long color17;
    private final long color18;
    private final long color19;
    private final long color20;

    public ExtendedColors(long surfaceSecondary, long success, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long outlineTyping, long textLink, long color13, long iconsNormal, long iconsHigh, long color16, long color17, long color18, long color19, long color20, DefaultConstructorMarker marker) {
        this.surfaceSecondary = surfaceSecondary;
        this.success = success;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.outlineTyping = outlineTyping;
        this.textLink = textLink;
        this.color13 = color13;
        this.iconsNormal = iconsNormal;
        this.iconsHigh = iconsHigh;
        this.color16 = color16;
        this.color17 = color17;
        this.color18 = color18;
        this.color19 = color19;
        this.color20 = color20;
    }

    public final long getSurfaceSecondary() {
        return this.surfaceSecondary;
    }

    public final long getSuccess() {
        return this.success;
    }

    public final long getOutlineTyping() {
        return this.outlineTyping;
    }

    public final long getTextLink() {
        return this.textLink;
    }

    public final long getIconsNormal() {
        return this.iconsNormal;
    }

    public final long getIconsHigh() {
        return this.iconsHigh;
    }
}
