/*
 * Holds two integer colour IDs in public static fields that are not final.
 */
package app.ids;

public final class ColorIds {
    public static int primaryColorId = 2131099764;
    public static int accentColorId = 2131099765;
}
