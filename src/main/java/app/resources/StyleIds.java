/*
 * Holds three literal ids plus R-backed ids of four kinds: two R.style, one R.integer, two
 * R.drawable and one R.color.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class StyleIds {
    public static int styleA = 0x7f0b0048;
    public static int styleB = 0x7f0b004f;
    public static int styleC = 0x7f0b0050;

    // Resources the code reads through this holder.
    public static int MAX_LENGTH = R.integer.MAX_LENGTH;
    /**
     * PopupAnimation and popupAnimation are separate R.style entries that differ only in the case
     * of their first letter.
     */
    public static int PopupAnimation = R.style.PopupAnimation;
    public static int iconTitleLarge = R.drawable.iconTitleLarge;
    public static int iconTitleSmall = R.drawable.iconTitleSmall;
    public static int popupAnimation = R.style.popupAnimation;
    public static int status_bar = R.color.status_bar;
}
