/*
 * Holds seven decimal literals, eleven R.attr color attributes and four R.anim fragment transition
 * ids. All are non-final statics read at runtime.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class AttrIds {
    /**
     * These literals are written in decimal, unlike the hex literals in the other holders. attrA
     * is 2130772017, and the set skips values such as 2130772019 and 2130772020.
     */
    public static int attrA = 2130772017;
    public static int attrB = 2130772018;
    public static int attrC = 2130772021;
    public static int attrD = 2130772022;
    public static int attrE = 2130772024;
    public static int attrF = 2130772025;
    public static int attrG = 2130772027;

    // Theme attributes and resources the code reads through this holder.
    public static int colorError = R.attr.colorError;
    public static int colorOnBackground = R.attr.colorOnBackground;
    public static int colorOnError = R.attr.colorOnError;
    public static int colorOnPrimary = R.attr.colorOnPrimary;
    public static int colorOnSecondary = R.attr.colorOnSecondary;
    public static int colorOnSurface = R.attr.colorOnSurface;
    public static int colorPrimary = R.attr.colorPrimary;
    public static int colorPrimaryVariant = R.attr.colorPrimaryVariant;
    public static int colorSecondary = R.attr.colorSecondary;
    public static int colorSecondaryVariant = R.attr.colorSecondaryVariant;
    public static int colorSurface = R.attr.colorSurface;
    /**
     * The four fields from here down are R.anim ids for fragment enter, exit, pop enter and pop
     * exit, although the holder is named for attributes.
     */
    public static int fragment_enter = R.anim.fragment_enter;
    public static int fragment_exit = R.anim.fragment_exit;
    public static int fragment_pop_enter = R.anim.fragment_pop_enter;
    public static int fragment_pop_exit = R.anim.fragment_pop_exit;
}
