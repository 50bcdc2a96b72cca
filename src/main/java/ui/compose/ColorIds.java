/*
 * Holds three integer identifiers in mutable public static fields.
 */
package ui.compose;

public final class ColorIds {
    public static int color_id1 = 2131230884;
    public static int color_id2 = 2131230886;
    public static int color_id3 = 2131230981;
}
