/*
 * Holds attribute ID arrays and small state indexes in non-final static fields; stateDefault and
 * stateDisabled both equal 0, and stateChecked and stateActive both equal 1.
 */
package app.ui;

public final class StyleableAttrs {
    public static int[] marginAttrs = {16842755, 16842961};
    public static int stateChecked = 1;
    public static int stateDefault = 0;
    public static int stateDisabled = 0;
    public static int stateSelected = 2;
    public static int stateActive = 1;
    /**
     * Shares its first and last values with marginAttrs and adds one between them.
     */
    public static int[] toolbarAttrs = {16842755, 16842960, 16842961};
}
