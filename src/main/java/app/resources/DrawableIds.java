package app.resources;

/**
 * Both values share the upper half 0x7f02 and are consecutive.
 */
public final class DrawableIds {
    public static int drawableA = 0x7f020024;
    public static int drawableB = 0x7f020025;
}
