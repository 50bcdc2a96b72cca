/*
 * Holds one integer layout ID in a public, non-final static field.
 */
package app.ids;

public final class LayoutIds {
    public static int layoutMain = 2130968750;
}
