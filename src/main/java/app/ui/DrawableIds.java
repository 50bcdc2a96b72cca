/*
 * Holds six integer icon IDs in public static fields; none are final, so any code may reassign
 * them.
 */
package app.ui;

public final class DrawableIds {
    public static int iconAlert = 2130837512;
    public static int iconClose = 2130837513;
    public static int iconHome = 2130837508;
    public static int iconProfile = 2130837510;
    public static int iconSearch = 2130837511;
    public static int iconSettings = 2130837509;
}
