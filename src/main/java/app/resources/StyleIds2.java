/*
 * Holds style resource ids as public static ints that code can reassign: a first group of fixed
 * numbers, and a group read from the generated R class when this class is initialized.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class StyleIds2 {
    public static int styleA = 0x7F130005;
    public static int styleB = 0x7F130200;
    public static int styleC = 0x7F130205;
    public static int styleD = 0x7F130208;
    public static int styleE = 0x7F13020C;
    public static int styleF = 0x7F13020E;
    public static int styleG = 0x7F130212;
    public static int styleH = 0x7F1302DC;
    public static int styleI = 0x7F1302DE;
    public static int styleJ = 0x7F130272;
    public static int styleK = 0x7F130276;

    // Resources the code reads through this holder.
    public static int currency_symbol_multi = R.style.currency_symbol_multi;
    public static int currency_symbol_single = R.style.currency_symbol_single;
    public static int iconTitleMultiChar = R.style.iconTitleMultiChar;
    public static int iconTitleSingleChar = R.style.iconTitleSingleChar;
    public static int popupAnimation = R.style.popupAnimation;
    public static int purposeTextAppearance = R.style.purposeTextAppearance;
    /**
     * Unlike the rest of this group, statusBar reads a color resource, so it suits color lookups
     * rather than use as a style.
     */
    public static int statusBar = R.color.statusBar;
    public static int systemBarsStyle = R.style.systemBarsStyle;
    public static int toolbarTitle = R.style.toolbarTitle;
}
